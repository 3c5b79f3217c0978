// Stands in for Okio's ByteString (okio.ByteString) under the app's name: a thin holder of the real one.
package o;

import okio.ByteString;

public final class getTransitionTimeMs implements Comparable<getTransitionTimeMs> {
    public final ByteString bytes;

    public getTransitionTimeMs(ByteString bytes) {
        this.bytes = bytes;
    }

    /** ByteString.size. */
    public int setDefaultImpl() {
        return bytes.size();
    }

    /** ByteString.getByte(pos). */
    public byte ICustomTabsCallback(int pos) {
        return bytes.getByte(pos);
    }

    /** ByteString.startsWith(prefix). */
    public boolean onMessageChannelReady(getTransitionTimeMs prefix) {
        return bytes.startsWith(prefix.bytes);
    }

    /** ByteString.compareTo(other). */
    @Override
    public int compareTo(getTransitionTimeMs other) {
        return bytes.compareTo(other.bytes);
    }
}
