package o;

import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/** Encrypts data with a server's RSA public key (X.509 encoded), as the Visa card number is sent; null when it can't. */
public class Encryptor {
    public byte[] encrypt(byte[] data, byte[] publicKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey)));
            return cipher.doFinal(data);
        } catch (java.security.GeneralSecurityException e) {
            return null;
        }
    }
}
