// Thin class: Nimbus JOSE's JWECryptoParts (com.nimbusds.jose.JWECryptoParts, final: holds one) under the protected name
// o.EncryptedParts, what o.JweCrypto's encrypt gives.
package o;

import com.nimbusds.jose.JWECryptoParts;

public final class EncryptedParts {
    public final JWECryptoParts parts;

    public EncryptedParts(EncryptionHeader header, EncodedPart encryptedKey, EncodedPart iv, EncodedPart cipherText,
            EncodedPart authTag) {
        this.parts = new JWECryptoParts(header.header, encryptedKey, iv, cipherText, authTag);
    }
}
