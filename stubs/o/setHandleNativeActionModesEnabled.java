// Thin class: ExoPlayer's ExtractorInput under the release's name o.setHandleNativeActionModesEnabled, for
// o.ExtractorUtil: extraCallback is peek (its readFully is ExtractorUtil.peekToLength; read is onNavigationEvent
// below, and the two can't share one name), onMessageChannelReady readFully, extraCallbackWithResult skipFully,
// onNavigationEvent peekFully with allowEndOfInput; for o.CueExtractor, onNavigationEvent() is getLength,
// ICustomTabsCallback skip and onNavigationEvent(buffer, offset, length) read.
package o;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

public interface setHandleNativeActionModesEnabled extends ExtractorInput {
    default int extraCallback(byte[] buffer, int offset, int length) throws IOException {
        return peek(buffer, offset, length);
    }

    default void onMessageChannelReady(byte[] target, int offset, int length) throws IOException {
        readFully(target, offset, length);
    }

    default void extraCallbackWithResult(int length) throws IOException {
        skipFully(length);
    }

    default boolean onNavigationEvent(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException {
        return peekFully(target, offset, length, allowEndOfInput);
    }

    default long onNavigationEvent() {
        return getLength();
    }

    default int ICustomTabsCallback(int length) throws IOException {
        return skip(length);
    }

    default int onNavigationEvent(byte[] buffer, int offset, int length) throws IOException {
        return read(buffer, offset, length);
    }
}
