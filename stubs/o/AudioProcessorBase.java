// Stands in for ExoPlayer's BaseAudioProcessor (com.google.android.exoplayer2.audio.BaseAudioProcessor) under the
// release's name o.AudioProcessorBase: extraCallback(format) is onConfigure, ICustomTabsCallback(buffer) is
// queueInput (each hands on to the other: a subclass overrides one of them), ICustomTabsCallback() is
// getOutput, extraCallback() is isEnded.
package o;

import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;

public abstract class AudioProcessorBase extends BaseAudioProcessor {
    public AudioProcessor.AudioFormat extraCallback(AudioProcessor.AudioFormat format)
            throws AudioProcessor.UnhandledAudioFormatException {
        return super.onConfigure(format);
    }

    @Override
    protected AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat format)
            throws AudioProcessor.UnhandledAudioFormatException {
        return extraCallback(format);
    }

    public void ICustomTabsCallback(ByteBuffer input) {
        queueInput(input);
    }

    @Override
    public void queueInput(ByteBuffer input) {
        ICustomTabsCallback(input);
    }

    public ByteBuffer ICustomTabsCallback() {
        return super.getOutput();
    }

    @Override
    public ByteBuffer getOutput() {
        return ICustomTabsCallback();
    }

    public boolean extraCallback() {
        return super.isEnded();
    }

    @Override
    public boolean isEnded() {
        return extraCallback();
    }
}
