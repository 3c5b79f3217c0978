// Stands in for Okio's ByteString (okio.ByteString; its constructor is not open to other packages: holds one) under
// the release's name o.ByteSequence, with its companion (FACTORY: encodeUtf8 as fromString) and its data as bytes,
// as the base64 alphabets of o.KeyAttributes$Loader (Okio's Base64) are built.
package o;

import okio.ByteString;

public final class ByteSequence {
    public static final Factory FACTORY = new Factory();

    private final ByteString real;

    ByteSequence(ByteString real) {
        this.real = real;
    }

    public byte[] bytes() {
        return real.toByteArray();
    }

    public static final class Factory {
        public ByteSequence fromString(String text) {
            return new ByteSequence(ByteString.encodeUtf8(text));
        }
    }
}
