/*
 * Encrypts and decrypts with AES in GCM mode through Bouncy Castle, using a 128-bit (16-byte)
 * authentication tag. createGcmCipher builds an AES engine and initializes a GCM cipher with the
 * key, IV and additional authenticated data. encrypt splits GCM's combined output into ciphertext
 * and tag. decrypt joins them back for a decrypt-mode cipher. A failure at the final step, such as
 * a tag mismatch, is rethrown as JOSEException.
 */
package app;

import com.nimbusds.jose.JOSEException;

import javax.crypto.SecretKey;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

public class AesGcmCipher {

    public static AESEngine createAesEngine(SecretKey key, boolean forEncrypt) {

        AESEngine engine = new AESEngine();
        engine.init(forEncrypt, new KeyParameter(key.getEncoded()));
        return engine;
    }


    private static GCMBlockCipher createGcmCipher(SecretKey key, boolean forEncrypt, byte[] iv, byte[] additionalAuthData) {

        AESEngine engine = createAesEngine(key, forEncrypt);
        GCMBlockCipher cipher = new GCMBlockCipher(engine);

        AEADParameters aeadParameters = new AEADParameters(new KeyParameter(key.getEncoded()), 128, iv, additionalAuthData);
        cipher.init(forEncrypt, aeadParameters);

        return cipher;
    }

    public static CipherTextAndTag encrypt(SecretKey key, byte[] iv, byte[] plainText, byte[] additionalAuthData)
            throws JOSEException {

        GCMBlockCipher cipher = createGcmCipher(key, true, iv, additionalAuthData);

        // For encryption, getOutputSize covers the plaintext plus the 16 tag bytes; processBytes
        // may hold back part of the input, which doFinal writes together with the tag.
        byte[] output = new byte[cipher.getOutputSize(plainText.length)];
        int outputLength = cipher.processBytes(plainText, 0, plainText.length, output, 0);

        try {
            outputLength += cipher.doFinal(output, outputLength);
        } catch (InvalidCipherTextException e) {
            throw new JOSEException("Couldn't generate GCM authentication tag: " + e.getMessage(), e);
        }

        // GCM appends the tag after the ciphertext. For example, 20 plaintext bytes give
        // outputLength 36, so ctLength is 36 - 16 = 20 and the last 16 bytes become the tag.
        int ctLength = outputLength - (128 / 8);

        byte[] cipherText = new byte[ctLength];
        byte[] authTag = new byte[128 / 8];

        System.arraycopy(output, 0, cipherText, 0, cipherText.length);
        System.arraycopy(output, cipherText.length, authTag, 0, authTag.length);

        return new CipherTextAndTag(cipherText, authTag);
    }


    public static byte[] decrypt(SecretKey key, byte[] iv, byte[] cipherText, byte[] additionalAuthData, byte[] authTag)
            throws JOSEException {

        GCMBlockCipher cipher = createGcmCipher(key, false, iv, additionalAuthData);

        // The tag must follow the ciphertext in one buffer because a decrypt-mode GCM cipher reads
        // the trailing tag bytes from its input.
        byte[] input = new byte[cipherText.length + authTag.length];
        System.arraycopy(cipherText, 0, input, 0, cipherText.length);
        System.arraycopy(authTag, 0, input, cipherText.length, authTag.length);

        byte[] output = new byte[cipher.getOutputSize(input.length)];
        int outputLength = cipher.processBytes(input, 0, input.length, output, 0);

        try {
            // doFinal checks the computed tag against the supplied one; a mismatch raises
            // InvalidCipherTextException, so no plaintext is returned.
            cipher.doFinal(output, outputLength);
        } catch (InvalidCipherTextException e) {
            throw new JOSEException("Couldn't validate GCM authentication tag: " + e.getMessage(), e);
        }

        return output;
    }
}
