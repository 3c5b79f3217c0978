// Thin class: Okio's ByteString (its constructor is package-private: holds one) under the protected name o.ImmutableBytes, for o.BufferedByteSource.
package o;

import okio.ByteString;

public final class ImmutableBytes {
    private final ByteString bytes;

    public ImmutableBytes(ByteString bytes) {
        this.bytes = bytes;
    }

    public ByteString toByteString() {
        return this.bytes;
    }
}
