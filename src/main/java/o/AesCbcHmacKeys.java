package o;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import com.nimbusds.jose.KeyLengthException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Splits an AES/CBC/PKCS5Padding/HMAC-SHA2 composite key into its MAC key (first half) and its
 * encryption key (second half).
 */
public final class AesCbcHmacKeys {

    /**
     * The composite input key.
     */
    private final SecretKey contentKey;

    /**
     * The MAC key, taken from the first half of the input key.
     */
    private final SecretKey macKey;

    /** Counters driving the obfuscated control flow. */
    private static int nextPhase = 0;

    /**
     * The encryption key, taken from the second half of the input key.
     */
    private final SecretKey encKey;

    private static int phase = 1;

    /** Key used to decode obfuscated strings. */
    private static long xorKey = 2634268125700224742L;

    private final int halfLength;

    /**
     * Creates a new AES/CBC/PKCS5Padding/HMAC-SHA2 key pair.
     *
     * @param contentKey The composite key (256, 384 or 512 bits).
     *
     * @throws KeyLengthException If the key length is not supported.
     */
    public AesCbcHmacKeys(final SecretKey contentKey) throws KeyLengthException {
        super();
        this.contentKey = contentKey;
        final byte[] encoded = contentKey.getEncoded();
        int i;
        int i2;
        int i3;
        if (encoded.length == 32) {
            this.macKey = new SecretKeySpec(encoded, 0, 16, "HMACSHA256");
            this.encKey = new SecretKeySpec(encoded, 16, 16, unscramble(new char[0], (ViewConfiguration.getTouchSlop() >> 8) + 43573).intern());
            this.halfLength = 16;
            return;
        } else if (encoded.length == 48) {
            this.macKey = new SecretKeySpec(encoded, 0, 24, "HMACSHA384");
            this.encKey = new SecretKeySpec(encoded, 24, 24, unscramble(new char[0], 43573 - Color.green(0)).intern());
            this.halfLength = 24;
            i2 = (nextPhase + 55) % 128;
            phase = i2;
            i = i2 % 2;
            return;
        } else if (encoded.length == 64) {
            this.macKey = new SecretKeySpec(encoded, 0, 32, "HMACSHA512");
            this.encKey = new SecretKeySpec(encoded, 32, 32, unscramble(new char[0], 43573 - View.combineMeasuredStates(0, 0)).intern());
            this.halfLength = 32;
            i = (nextPhase + 75) % 128;
            phase = i;
            i3 = i % 2;
            return;
        } else {
            throw new KeyLengthException("Unsupported AES/CBC/PKCS5Padding/HMAC-SHA2 key length, must be 256, 384 or 512 bits");
        }
    }

    /**
     * Gets the MAC key.
     * 
     * @return The MAC key.
     */
    public SecretKey getMacKey() {
        SecretKey secretKey;
        int i = (phase + 49) % 128;
        nextPhase = i;
        if (i % 2 != 0) {
            secretKey = this.macKey;
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        } else {
            secretKey = this.macKey;
        }
        return secretKey;
    }

    /**
     * Gets the length in bytes of each half of the composite key.
     *
     * @return The half length.
     */
    public int getHalfLength() {
        int i = (phase + 59) % 128;
        nextPhase = i;
        int length;
        if (i % 2 == 0) {
            length = this.halfLength;
        } else {
            length = this.halfLength;
            int unused = 12 / 0;
        }
        return length;
    }

    /**
     * Gets the encryption key.
     * 
     * @return The encryption key.
     */
    public SecretKey getEncKey() {
        nextPhase = (phase + 49) % 128;
        int i = nextPhase % 2;
        final SecretKey secretKey = this.encKey;
        phase = (nextPhase + 13) % 128;
        if (phase % 2 == 0) {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
        }
        return secretKey;
    }

    /** Decodes an obfuscated string with the given key. */
    private static String unscramble(char[] cArr, int i) {
        String string;
        synchronized (doTransformForOnOffText.onNavigationEvent) {
            doTransformForOnOffText.extraCallbackWithResult = i;
            int i2 = 0;
            int length = cArr.length;
            char[] cArr2 = new char[length];
            doTransformForOnOffText.ICustomTabsCallback = 0;
            while (doTransformForOnOffText.ICustomTabsCallback < length) {
                cArr2[doTransformForOnOffText.ICustomTabsCallback] = (char) ((int) ((xorKey ^ ((long) (cArr[doTransformForOnOffText.ICustomTabsCallback] ^ (i2 * doTransformForOnOffText.extraCallbackWithResult)))) & 65535));
                doTransformForOnOffText.ICustomTabsCallback++;
                i2 = doTransformForOnOffText.ICustomTabsCallback;
            }
            string = new String(cArr2);
        }
        return string;
    }
}
