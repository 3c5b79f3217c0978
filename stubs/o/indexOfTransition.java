// Thin interface: ExoPlayer's SubtitleDecoder (com.google.android.exoplayer2.text) under the release's name
// o.indexOfTransition, for o.CueExtractor (SubtitleExtractor): extraCallbackWithResult is dequeueInputBuffer,
// extraCallback queueInputBuffer, onNavigationEvent dequeueOutputBuffer (each buffer in its o.reverse or o.canReverse),
// ICustomTabsCallback release.
package o;

import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

public interface indexOfTransition extends SubtitleDecoder {

    default reverse extraCallbackWithResult() throws SubtitleDecoderException {
        SubtitleInputBuffer buffer = dequeueInputBuffer();
        return buffer == null ? null : new reverse(buffer);
    }

    default void extraCallback(reverse buffer) throws SubtitleDecoderException {
        queueInputBuffer(buffer.buffer);
    }

    default canReverse onNavigationEvent() throws SubtitleDecoderException {
        SubtitleOutputBuffer buffer = dequeueOutputBuffer();
        return buffer == null ? null : new canReverse(buffer);
    }

    default void ICustomTabsCallback() {
        release();
    }
}
