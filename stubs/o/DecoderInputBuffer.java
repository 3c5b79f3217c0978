// Thin class: ExoPlayer's DecoderInputBuffer (com.google.android.exoplayer2.decoder.DecoderInputBuffer) under the
// name o.DecoderInputBuffer, for o.CameraMotionRenderer: onNavigationEvent is clear, ICustomTabsCallback()
// isEndOfStream, extraCallbackWithResult isDecodeOnly, onPostMessage flip; the fields extraCallback and
// ICustomTabsCallback are its timeUs and data under the release's names (a field can't hand on: o.min's read
// copies them).
package o;

import java.nio.ByteBuffer;

public class DecoderInputBuffer extends com.google.android.exoplayer2.decoder.DecoderInputBuffer {
    public long extraCallback;
    public ByteBuffer ICustomTabsCallback;

    public DecoderInputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }

    public void onNavigationEvent() {
        clear();
        extraCallback = timeUs;
        ICustomTabsCallback = data;
    }

    public boolean ICustomTabsCallback() {
        return isEndOfStream();
    }

    public boolean extraCallbackWithResult() {
        return isDecodeOnly();
    }

    public void onPostMessage() {
        flip();
    }
}
