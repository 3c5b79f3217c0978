/*
 * Encrypts a JWE payload by wrapping a content encryption key with an RSA public key, then
 * encrypting the payload under that key through ContentCrypto. The header's algorithm selects
 * RSA1_5, RSA-OAEP or RSA-OAEP-256 wrapping, and any other algorithm is rejected. A content key
 * given to the constructor is reused for every message. Without one, encrypt generates a fresh key
 * on each call from the header's encryption method and the JCA context's random source.
 */
package o;

import android.view.MotionEvent;

import com.nimbusds.jose.JOSEException;

import java.security.interfaces.RSAPublicKey;

import javax.crypto.SecretKey;

public class RsaKeyEncrypter extends BaseEncrypter implements JweEncrypter {
    // Counters updated along the branches; they do not affect the result.
    private static int stepCount = 1;
    private static int stepRemainder;
    private static long textKey = -7573880311321239611L;
    private final RSAPublicKey publicKey;
    /**
     * Optional fixed content key; null means a new key is generated on each encrypt call.
     */
    private final SecretKey cek;

    public RsaKeyEncrypter(RSAPublicKey publicKey) {
        this(publicKey, null);
    }

    public RsaKeyEncrypter(RSAPublicKey publicKey, SecretKey secretKey) {
        // A null public key is rejected at construction, so encrypt never has to check for it.
        if (publicKey == null) {
            throw new IllegalArgumentException("The public RSA key must not be null");
        }
        this.publicKey = publicKey;
        if (secretKey != null) {
            // A supplied key whose algorithm is null or differs from the decoded name is rejected
            // before it is stored.
            if (secretKey.getAlgorithm() == null || !secretKey.getAlgorithm().equals(decryptText(new char[]{}, 30070 - MotionEvent.axisFromString("")).intern())) {
                throw new IllegalArgumentException("The algorithm of the content encryption key (CEK) must be AES");
            }
            int step = stepCount + 23;
            stepRemainder = step % 128;
            int parity = step % 2;
            this.cek = secretKey;
            return;
        }
        this.cek = null;
        int step = stepCount + 85;
        stepRemainder = step % 128;
        int parity = step % 2;
    }

    @Override
    public JweObject encrypt(EncryptionHeader header, byte[] clearText) throws JOSEException {
        try {
            int step = stepCount + 117;
            stepRemainder = step % 128;
            int parity = step % 2;
            JweAlgorithm algorithm = header.algorithm();
            Header method = header.encryptionMethod();
            SecretKey secretKey = this.cek;
            if (secretKey == null) {
                secretKey = ContentCrypto.generateKey(method, getJcaContext().randomSource());
            }
            Base64Url encryptedKey;
            // Each supported algorithm wraps the same content key with the public key, using the
            // JCA context's key provider, and the wrapped bytes are Base64url-encoded to form the
            // encrypted key.
            if (algorithm.equals(JweAlgorithm.RSA1_5)) {
                encryptedKey = Base64Url.encode(Rsa15KeyWrap.wrap(this.publicKey, secretKey, getJcaContext().keyProvider()));
            } else if (algorithm.equals(JweAlgorithm.RSA_OAEP)) {
                int branchStep = stepCount + 73;
                stepRemainder = branchStep % 128;
                if (branchStep % 2 != 0) {
                    encryptedKey = Base64Url.encode(RsaOaepKeyWrap.wrap(this.publicKey, secretKey, getJcaContext().keyProvider()));
                    int unreachable = 56 / 0;
                } else {
                    encryptedKey = Base64Url.encode(RsaOaepKeyWrap.wrap(this.publicKey, secretKey, getJcaContext().keyProvider()));
                }
            } else {
                if (!algorithm.equals(JweAlgorithm.RSA_OAEP_256)) {
                    // An unsupported algorithm fails with a message listing the supported ones
                    // from BaseEncrypter.
                    throw new JOSEException(AlgorithmMessages.unsupported(algorithm, BaseEncrypter.SUPPORTED_ALGORITHMS));
                }
                int branchStep = stepCount + 115;
                stepRemainder = branchStep % 128;
                if (branchStep % 2 != 0) {
                    encryptedKey = Base64Url.encode(RsaOaep256KeyWrap.wrap(this.publicKey, secretKey, getJcaContext().keyProvider()));
                    int length = ((Object[]) null).length;
                } else {
                    encryptedKey = Base64Url.encode(RsaOaep256KeyWrap.wrap(this.publicKey, secretKey, getJcaContext().keyProvider()));
                }
            }
            // Both the content key and its wrapped form go to ContentCrypto, which returns the JWE
            // object.
            return ContentCrypto.encrypt(header, clearText, secretKey, encryptedKey, getJcaContext());
        } catch (Throwable thrown) {
            // Any exception, checked ones included, propagates unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string literal.
    private static String decryptText(char[] encoded, int seed) {
        String str;
        // The shared static position and multiplier fields are used under one lock, so concurrent
        // calls do not overwrite each other's state.
        synchronized (TextDecoderState.lock) {
            TextDecoderState.multiplier = seed;
            char[] decoded = new char[encoded.length];
            TextDecoderState.position = 0;
            while (TextDecoderState.position < encoded.length) {
                decoded[TextDecoderState.position] = (char) (int) (encoded[TextDecoderState.position]
                        ^ TextDecoderState.position * TextDecoderState.multiplier
                        ^ textKey);
                TextDecoderState.position++;
            }
            str = new String(decoded);
        }
        return str;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
