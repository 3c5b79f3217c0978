// Thin class: ExoPlayer's Sonic (package-private and final: over the bridge SonicBridge) under the protected name
// o.TimeStretcher, for o.SpeedPitchAudioProcessor (SonicAudioProcessor): getPendingInputSize is
// getPendingInputBytes, writeInput queueInput, readOutput getOutput, endInput queueEndOfStream, flushBuffers flush.
package o;

import com.google.android.exoplayer2.audio.SonicBridge;

import java.nio.ShortBuffer;

final class TimeStretcher extends SonicBridge {
    TimeStretcher(int inputSampleRateHz, int channelCount, float speed, float pitch, int outputSampleRateHz) {
        super(inputSampleRateHz, channelCount, speed, pitch, outputSampleRateHz);
    }

    int getPendingInputSize() {
        return getPendingInputBytes();
    }

    void writeInput(ShortBuffer buffer) {
        queueInput(buffer);
    }

    void readOutput(ShortBuffer buffer) {
        getOutput(buffer);
    }

    void endInput() {
        queueEndOfStream();
    }

    void flushBuffers() {
        flush();
    }
}
