// Stands in for Okio's ByteString (okio.ByteString) under the app's name: a thin holder of the real one.
package o;

import java.nio.charset.Charset;

import okio.ByteString;

public final class getTransitionTimeMs implements Comparable<getTransitionTimeMs> {
    /** ByteString's companion: o.BasicAuth (OkHttp's Credentials.basic) encodes through it. */
    public static final Companion onMessageChannelReady = new Companion();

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

    /** ByteString.base64. */
    public String onNavigationEvent() {
        return bytes.base64();
    }

    /** ByteString.Companion: extraCallback is encodeString(text, charset). */
    public static final class Companion {
        public getTransitionTimeMs extraCallback(String text, Charset charset) {
            return new getTransitionTimeMs(ByteString.encodeString(text, charset));
        }
    }

    /** ByteString.sha1 (o.CertificatePinHelper). */
    public getTransitionTimeMs ICustomTabsCallback$Stub() {
        return new getTransitionTimeMs(bytes.sha1());
    }

    /** ByteString.sha256 (o.CertificatePinHelper). */
    public getTransitionTimeMs onRelationshipValidationResult() {
        return new getTransitionTimeMs(bytes.sha256());
    }

    /** ByteString.Companion's of(data, offset, byteCount) with its defaults (mask 1: offset 0, mask 2: to the end). */
    public static final class extraCallback {
        private extraCallback() {
        }

        public static getTransitionTimeMs onNavigationEvent(Companion companion, byte[] data, int offset, int byteCount, int mask, Object marker) {
            if ((mask & 1) != 0) {
                offset = 0;
            }
            if ((mask & 2) != 0) {
                byteCount = data.length - offset;
            }
            return new getTransitionTimeMs(ByteString.of(data, offset, byteCount));
        }
    }
}
