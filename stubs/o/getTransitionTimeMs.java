// Stands in for Okio's ByteString (okio.ByteString) under the app's name: a thin holder of the real one.
package o;

import okio.ByteString;

public final class getTransitionTimeMs {
    public final ByteString bytes;

    public getTransitionTimeMs(ByteString bytes) {
        this.bytes = bytes;
    }

    /** ByteString.size. */
    public int setDefaultImpl() {
        return bytes.size();
    }
}
