// Thin class: Nimbus JOSE's AESGCM (com.nimbusds.jose.crypto.impl.AESGCM) under the protected name o.GcmCipher, for
// o.JweCrypto: generateIv is generateIV; encrypt passes the IV through the served Container and back into the caller's
// o.ValueHolder.
package o;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.crypto.impl.AESGCM;
import com.nimbusds.jose.util.Container;

import java.security.Provider;
import java.security.SecureRandom;

import javax.crypto.SecretKey;

final class GcmCipher {
    private GcmCipher() {
    }

    static byte[] generateIv(SecureRandom random) {
        return AESGCM.generateIV(random);
    }

    static CipherResult encrypt(SecretKey key, ValueHolder<byte[]> ivHolder, byte[] plainText, byte[] aad, Provider provider)
            throws JOSEException {
        Container<byte[]> iv = new Container<>(ivHolder.get());
        CipherResult result = new CipherResult(AESGCM.encrypt(key, iv, plainText, aad, provider));
        ivHolder.set(iv.get());
        return result;
    }

    static byte[] decrypt(SecretKey key, byte[] iv, byte[] cipherText, byte[] aad, byte[] authTag, Provider provider)
            throws JOSEException {
        return AESGCM.decrypt(key, iv, cipherText, aad, authTag, provider);
    }
}
