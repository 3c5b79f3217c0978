/*
 * Wraps a non-null Base64 string and decodes it on demand into bytes, an unsigned BigInteger or
 * text in TextEncoding.CHARSET, while equality and hashing use the encoded string.
 */
package o;

import java.io.Serializable;
import java.math.BigInteger;

public class Base64Value implements Serializable {
    private static final long serialVersionUID = 1;
    private final String base64;

    public Base64Value(String base64) {
        if (base64 != null) {
            this.base64 = base64;
            return;
        }
        throw new IllegalArgumentException("The Base64 value must not be null");
    }

    public byte[] decode() {
        return Base64Codec.decode(this.base64);
    }

    public BigInteger toBigInteger() {
        // Signum 1 reads the decoded bytes as a positive big-endian magnitude, so a single byte
        // 0xFF gives 255, not -1.
        return new BigInteger(1, decode());
    }

    public String decodeToString() {
        return new String(decode(), TextEncoding.CHARSET);
    }

    @Override
    public String toString() {
        return this.base64;
    }

    @Override
    public int hashCode() {
        return this.base64.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the encoded text rather than the decoded bytes, which matches hashCode.
        return (obj instanceof Base64Value) && toString().equals(obj.toString());
    }
}
