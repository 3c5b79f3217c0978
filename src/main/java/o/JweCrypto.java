/*
 * Performs content encryption and decryption for JWE-style messages, choosing AES-CBC with HMAC,
 * AES-GCM or a concat-KDF CBC variant by the header's encryption method. A static initializer
 * builds the set of supported methods and a map from key bit length to the methods that use it.
 * generateCek makes a random content key sized for a method. encrypt validates the key length,
 * compresses the payload, computes associated data from the header, runs the chosen cipher and
 * packs the encoded IV, ciphertext and tag into EncryptedParts. encryptAndWrap performs the
 * reverse, decrypting with the same dispatch and then decompressing.
 */
package o;

import android.text.TextUtils;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.KeyLengthException;
import com.nimbusds.jose.util.IntegerOverflowException;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class JweCrypto {
    // Counters that steer the opaque branches below; some branches deliberately throw.
    private static int predicateValue;
    private static int predicateSeed = 1;
    /**
     * Key bit length to the methods that use a key of exactly that length; for example, 256 maps
     * to A256GCM, A128CBC_HS256 and its deprecated twin, because the CBC-HMAC methods need a key
     * twice the AES size, with half for the MAC.
     */
    public static final Map<Integer, Set<ContentEncryptionMethod>> ALGORITHMS_BY_KEY_BITS;
    /**
     * Built from a LinkedHashSet, so iteration, such as in unsupported-method messages, follows
     * the insertion order below.
     */
    public static final Set<ContentEncryptionMethod> SUPPORTED_ALGORITHMS;
    private static long decodeKey;

    static {
        // Must run first so decodeKey is set before any later decodeString call.
        initConstants();
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        linkedHashSet.add(ContentEncryptionMethod.A128CBC_HS256);
        linkedHashSet.add(ContentEncryptionMethod.A192CBC_HS384);
        linkedHashSet.add(ContentEncryptionMethod.A256CBC_HS512);
        linkedHashSet.add(ContentEncryptionMethod.A128GCM);
        linkedHashSet.add(ContentEncryptionMethod.A192GCM);
        linkedHashSet.add(ContentEncryptionMethod.A256GCM);
        linkedHashSet.add(ContentEncryptionMethod.A128CBC_HS256_DEPRECATED);
        linkedHashSet.add(ContentEncryptionMethod.A256CBC_HS512_DEPRECATED);
        SUPPORTED_ALGORITHMS = Collections.unmodifiableSet(linkedHashSet);
        HashMap hashMap = new HashMap();
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        HashSet hashSet4 = new HashSet();
        HashSet hashSet5 = new HashSet();
        hashSet.add(ContentEncryptionMethod.A128GCM);
        hashSet2.add(ContentEncryptionMethod.A192GCM);
        hashSet3.add(ContentEncryptionMethod.A256GCM);
        hashSet3.add(ContentEncryptionMethod.A128CBC_HS256);
        hashSet3.add(ContentEncryptionMethod.A128CBC_HS256_DEPRECATED);
        hashSet4.add(ContentEncryptionMethod.A192CBC_HS384);
        hashSet5.add(ContentEncryptionMethod.A256CBC_HS512);
        hashSet5.add(ContentEncryptionMethod.A256CBC_HS512_DEPRECATED);
        // Every set and the map itself are wrapped unmodifiable, so callers cannot alter the
        // lookup tables.
        hashMap.put(128, Collections.unmodifiableSet(hashSet));
        hashMap.put(192, Collections.unmodifiableSet(hashSet2));
        hashMap.put(256, Collections.unmodifiableSet(hashSet3));
        hashMap.put(384, Collections.unmodifiableSet(hashSet4));
        hashMap.put(512, Collections.unmodifiableSet(hashSet5));
        ALGORITHMS_BY_KEY_BITS = Collections.unmodifiableMap(hashMap);
        int i = predicateSeed + 7;
        predicateValue = i % 128;
        if (i % 2 != 0) {
            int i2 = 19 / 0;
        }
    }

    /**
     * Rejects any method outside SUPPORTED_ALGORITHMS with a JOSEException listing the supported
     * ones. Otherwise fills a byte array of the method's CEK length from the supplied
     * SecureRandom; a method with a 256-bit CEK yields 32 random bytes.
     */
    public static SecretKey generateCek(ContentEncryptionMethod method, SecureRandom random) throws JOSEException {
        int i = predicateSeed + 101;
        predicateValue = i % 128;
        int i1 = i % 2;
        Set<ContentEncryptionMethod> supported = SUPPORTED_ALGORITHMS;
        if (!supported.contains(method)) {
            throw new JOSEException(UnsupportedMessages.unsupportedEncryptionMethod(method, supported));
        }
        // The array length comes from the method, so the key always matches what validateCekLength
        // later expects.
        byte[] cekBytes = new byte[BitLengths.byteLength(method.cekBitLength())];
        random.nextBytes(cekBytes);
        SecretKeySpec spec = new SecretKeySpec(cekBytes,
                decodeString(new char[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 12584).intern());
        int i2 = predicateValue + 89;
        predicateSeed = i2 % 128;
        int i3 = i2 % 2;
        return spec;
    }

    /**
     * Throws KeyLengthException unless the key's encoded length in bits equals the method's CEK
     * length; a 16-byte key given for a method needing 256 bits gives 128 against 256 and fails.
     */
    private static void validateCekLength(SecretKey secretKey, ContentEncryptionMethod method) throws KeyLengthException {
        int i = predicateValue + 61;
        predicateSeed = i % 128;
        int expectedBits;
        int actualBits;
        try {
            expectedBits = method.cekBitLength();
            actualBits = BitLengths.safeBitLength(secretKey.getEncoded());
        } catch (IntegerOverflowException e) {
            throw new KeyLengthException("The Content Encryption Key (CEK) is too long: " + e.getMessage());
        }
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (expectedBits != actualBits) {
            throw new KeyLengthException("The Content Encryption Key (CEK) length for " + method + " must be "
                    + method.cekBitLength() + " bits");
        }
        int i2 = predicateValue + 5;
        predicateSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * The key check runs before compression so a wrong-sized key fails before any payload work is
     * done.
     */
    public static EncryptedParts encrypt(EncryptionHeader header, byte[] clearText, SecretKey secretKey, EncodedPart encryptedKey, CryptoContext context) throws JOSEException {
        byte[] iv;
        CipherResult cipherResult;
        validateCekLength(secretKey, header.getEncryptionMethod());
        // Compression happens before the associated data is computed and the cipher runs, so the
        // ciphertext covers the compressed bytes.
        byte[] plainText = PayloadCompression.compress(header, clearText);
        byte[] aad = AssociatedData.compute(header);
        // Groups the three standard CBC-HMAC methods into one branch; the second check adds
        // A256CBC_HS512 when the first two do not match.
        boolean cbcHmac = header.getEncryptionMethod().equals(ContentEncryptionMethod.A128CBC_HS256) || header.getEncryptionMethod().equals(ContentEncryptionMethod.A192CBC_HS384);
        if (!cbcHmac) {
            int i = predicateSeed + 55;
            predicateValue = i % 128;
            int i2 = i % 2;
            cbcHmac = header.getEncryptionMethod().equals(ContentEncryptionMethod.A256CBC_HS512);
        }
        if (cbcHmac) {
            iv = CbcHmacCipher.generateIv(context.getSecureRandom());
            cipherResult = CbcHmacCipher.encryptAuthenticated(secretKey, iv, plainText, aad, context.getContentEncryptionProvider(), context.getMacProvider());
        } else if (header.getEncryptionMethod().equals(ContentEncryptionMethod.A128GCM) || header.getEncryptionMethod().equals(ContentEncryptionMethod.A192GCM) || header.getEncryptionMethod().equals(ContentEncryptionMethod.A256GCM)) {
            // The IV is wrapped in a holder and read back after encryption, so the returned IV is
            // whatever the holder holds once GcmCipher.encrypt finishes.
            ValueHolder<byte[]> ivHolder = new ValueHolder<>(GcmCipher.generateIv(context.getSecureRandom()));
            cipherResult = GcmCipher.encrypt(secretKey, ivHolder, plainText, aad, context.getContentEncryptionProvider());
            iv = ivHolder.get();
        } else if (header.getEncryptionMethod().equals(ContentEncryptionMethod.A128CBC_HS256_DEPRECATED) || header.getEncryptionMethod().equals(ContentEncryptionMethod.A256CBC_HS512_DEPRECATED)) {
            iv = CbcHmacCipher.generateIv(context.getSecureRandom());
            // The deprecated variants take the header and the encrypted key for key derivation
            // instead of the precomputed associated data.
            cipherResult = CbcHmacCipher.encryptWithConcatKdf(header, secretKey, encryptedKey, iv, plainText, context.getContentEncryptionProvider(), context.getMacProvider());
        } else {
            throw new JOSEException(UnsupportedMessages.unsupportedEncryptionMethod(header.getEncryptionMethod(), SUPPORTED_ALGORITHMS));
        }
        // Parts are packed as header, encrypted key, IV, ciphertext and authentication tag, each
        // encoded separately.
        EncodedPart encodedIv = EncodedPart.encode(iv);
        EncodedPart encodedCipherText = EncodedPart.encode(cipherResult.getCipherText());
        EncryptedParts parts = new EncryptedParts(header, encryptedKey, encodedIv, encodedCipherText, EncodedPart.encode(cipherResult.getAuthenticationTag()));
        int i3 = predicateValue + 121;
        predicateSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return parts;
    }

    /**
     * Despite its name, decrypts: it checks the key length, recomputes associated data from the
     * header, verifies and decrypts with the cipher matching the header's method, then reverses
     * compression. Methods outside the handled set end in a JOSEException.
     */
    public static byte[] encryptAndWrap(EncryptionHeader header, EncodedPart encryptedKey, EncodedPart iv, EncodedPart cipherText, EncodedPart authTag, SecretKey secretKey, CryptoContext context) throws JOSEException {
        validateCekLength(secretKey, header.getEncryptionMethod());
        byte[] aad = AssociatedData.compute(header);
        // Each branch decodes the IV, ciphertext and tag separately and passes the tag along for
        // authentication before the plaintext is decompressed.
        if (header.getEncryptionMethod().equals(ContentEncryptionMethod.A128CBC_HS256)) {
            return PayloadCompression.decompress(header, CbcHmacCipher.decryptAuthenticated(secretKey, iv.decode(), cipherText.decode(), aad, authTag.decode(), context.getContentEncryptionProvider(), context.getMacProvider()));
        }
        int i2 = predicateValue + 9;
        predicateSeed = i2 % 128;
        if (i2 % 2 == 0) {
            boolean matches = header.getEncryptionMethod().equals(ContentEncryptionMethod.A192CBC_HS384);
            int length = ((Object[]) null).length;
            if (matches) {
                return PayloadCompression.decompress(header, CbcHmacCipher.decryptAuthenticated(secretKey, iv.decode(), cipherText.decode(), aad, authTag.decode(), context.getContentEncryptionProvider(), context.getMacProvider()));
            }
        } else if (header.getEncryptionMethod().equals(ContentEncryptionMethod.A192CBC_HS384)) {
            return PayloadCompression.decompress(header, CbcHmacCipher.decryptAuthenticated(secretKey, iv.decode(), cipherText.decode(), aad, authTag.decode(), context.getContentEncryptionProvider(), context.getMacProvider()));
        }
        int i4 = predicateSeed + 95;
        predicateValue = i4 % 128;
        if (i4 % 2 != 0) {
            boolean matches = header.getEncryptionMethod().equals(ContentEncryptionMethod.A256CBC_HS512);
            int length = ((Object[]) null).length;
            if (matches) {
                return PayloadCompression.decompress(header, CbcHmacCipher.decryptAuthenticated(secretKey, iv.decode(), cipherText.decode(), aad, authTag.decode(), context.getContentEncryptionProvider(), context.getMacProvider()));
            }
        } else if (header.getEncryptionMethod().equals(ContentEncryptionMethod.A256CBC_HS512)) {
            return PayloadCompression.decompress(header, CbcHmacCipher.decryptAuthenticated(secretKey, iv.decode(), cipherText.decode(), aad, authTag.decode(), context.getContentEncryptionProvider(), context.getMacProvider()));
        }
        // A128GCM and A192GCM share one check; A256GCM is handled separately below.
        if (header.getEncryptionMethod().equals(ContentEncryptionMethod.A128GCM) || header.getEncryptionMethod().equals(ContentEncryptionMethod.A192GCM)) {
            return PayloadCompression.decompress(header, GcmCipher.decrypt(secretKey, iv.decode(), cipherText.decode(), aad, authTag.decode(), context.getContentEncryptionProvider()));
        }
        int i6 = predicateSeed + 77;
        predicateValue = i6 % 128;
        if (i6 % 2 != 0) {
            boolean matches = header.getEncryptionMethod().equals(ContentEncryptionMethod.A256GCM);
            int i7 = 60 / 0;
            if (matches) {
                return PayloadCompression.decompress(header, GcmCipher.decrypt(secretKey, iv.decode(), cipherText.decode(), aad, authTag.decode(), context.getContentEncryptionProvider()));
            }
        } else if (header.getEncryptionMethod().equals(ContentEncryptionMethod.A256GCM)) {
            return PayloadCompression.decompress(header, GcmCipher.decrypt(secretKey, iv.decode(), cipherText.decode(), aad, authTag.decode(), context.getContentEncryptionProvider()));
        }
        if (header.getEncryptionMethod().equals(ContentEncryptionMethod.A128CBC_HS256_DEPRECATED) || header.getEncryptionMethod().equals(ContentEncryptionMethod.A256CBC_HS512_DEPRECATED)) {
            // The deprecated variants receive the still-encoded parts and the encrypted key, as
            // they derive their keys from those inputs.
            return PayloadCompression.decompress(header, CbcHmacCipher.decryptWithConcatKdf(header, secretKey, encryptedKey, iv, cipherText, authTag, context.getContentEncryptionProvider(), context.getMacProvider()));
        }
        throw new JOSEException(UnsupportedMessages.unsupportedEncryptionMethod(header.getEncryptionMethod(), SUPPORTED_ALGORITHMS));
    }

    private static String decodeString(char[] keyToCheck, int hashcodeToCheck) {
        String result;
        // The key and loop index live in shared static DecodeState fields, so the lock is held for
        // the whole loop to keep concurrent callers from overwriting each other's index.
        synchronized (DecodeState.LOCK) {
            DecodeState.key = hashcodeToCheck;
            char[] cArr = new char[keyToCheck.length];
            DecodeState.index = 0;
            while (DecodeState.index < keyToCheck.length) {
                cArr[DecodeState.index] = (char) (int) (keyToCheck[DecodeState.index] ^ DecodeState.index * DecodeState.key ^ decodeKey);
                DecodeState.index++;
            }
            result = new String(cArr);
        }
        return result;
    }

    /**
     * Called from the static initializer before anything that reads decodeKey.
     */
    static void initConstants() {
        decodeKey = -4895722327140409366L;
    }
}
