// Thin interface: ExoPlayer's SubtitleDecoder (com.google.android.exoplayer2.text) under the release's name
// o.TextDecoder, for o.BufferedSubtitleDecoder (ExoplayerCuesDecoder, ExoPlayer 2.16+): queueInputBuffer takes the
// release's o.TextInputBuffer, and the served form hands on to it; getName is the implementing class's simple name.
package o;

import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;

public interface TextDecoder extends SubtitleDecoder {

    void queueInputBuffer(TextInputBuffer buffer) throws SubtitleDecoderException;

    @Override
    default void queueInputBuffer(SubtitleInputBuffer buffer) throws SubtitleDecoderException {
        queueInputBuffer((TextInputBuffer) buffer);
    }

    @Override
    default String getName() {
        return getClass().getSimpleName();
    }
}
