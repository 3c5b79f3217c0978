// Thin class: Nimbus JOSE's AESCBC (com.nimbusds.jose.crypto.impl.AESCBC) under the protected name o.CbcHmacCipher, for
// o.JweCrypto: generateIv is generateIV, the ConcatKdf members the ConcatKDF ones.
package o;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.impl.AESCBC;

import java.security.Provider;
import java.security.SecureRandom;

import javax.crypto.SecretKey;

final class CbcHmacCipher {
    private CbcHmacCipher() {
    }

    static byte[] generateIv(SecureRandom random) {
        return AESCBC.generateIV(random);
    }

    static CipherResult encryptAuthenticated(SecretKey key, byte[] iv, byte[] plainText, byte[] aad, Provider ceProvider,
            Provider macProvider) throws JOSEException {
        // Unlike the library call, which returns an AuthenticatedCipherText, these encrypt methods
        // hand it back wrapped in a CipherResult.
        return new CipherResult(AESCBC.encryptAuthenticated(key, iv, plainText, aad, ceProvider, macProvider));
    }

    static CipherResult encryptWithConcatKdf(EncryptionHeader header, SecretKey key, EncodedPart encryptedKey, byte[] iv,
            byte[] plainText, Provider ceProvider, Provider macProvider) throws JOSEException {
        return new CipherResult(AESCBC.encryptWithConcatKDF(header.header, key, encryptedKey, iv, plainText, ceProvider, macProvider));
    }

    static byte[] decryptAuthenticated(SecretKey key, byte[] iv, byte[] cipherText, byte[] aad, byte[] authTag,
            Provider ceProvider, Provider macProvider) throws JOSEException {
        return AESCBC.decryptAuthenticated(key, iv, cipherText, aad, authTag, ceProvider, macProvider);
    }

    static byte[] decryptWithConcatKdf(EncryptionHeader header, SecretKey key, EncodedPart encryptedKey, EncodedPart iv,
            EncodedPart cipherText, EncodedPart authTag, Provider ceProvider, Provider macProvider) throws JOSEException {
        return AESCBC.decryptWithConcatKDF(header.header, key, encryptedKey, iv, cipherText, authTag, ceProvider, macProvider);
    }
}
