/*
 * Pairs a cipher text with its authentication tag and rejects null for either with
 * IllegalArgumentException. Both arrays are stored and returned as given, so a caller's later
 * changes to them show through.
 */
package o;

public final class AuthenticatedCipherText {
    private final byte[] authTag;
    private final byte[] cipherText;

    public AuthenticatedCipherText(byte[] cipherText, byte[] authTag) {
        if (cipherText == null) {
            throw new IllegalArgumentException("The cipher text must not be null");
        }
        this.cipherText = cipherText;
        if (authTag == null) {
            throw new IllegalArgumentException("The authentication tag must not be null");
        }
        this.authTag = authTag;
    }

    public byte[] getCipherText() {
        return this.cipherText;
    }

    public byte[] getAuthTag() {
        return this.authTag;
    }
}
