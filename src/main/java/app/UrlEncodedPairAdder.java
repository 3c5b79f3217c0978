/*
 * Key-value writer that turns each pair into a "key=value" string, with only the value
 * URL-encoded, and appends it to the list passed to the constructor. The encoding name handed to
 * URLEncoder is built at run time by decodeText from the static encodedChars table. decodeText
 * runs under a shared lock because its loop index lives in a static field.
 */
package app;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class UrlEncodedPairAdder implements ApiRequest.KeyValueWriter {
    private static int rotation = 1;
    private static int rotationBase;
    private static char[] encodedChars = {']', 174, 167, 187, 201};
    /**
     * The caller's list is stored as is, and each successful write adds one entry to it.
     */
    final ArrayList pairs;
    
    UrlEncodedPairAdder(ArrayList list) {
        pairs = list;
    }
    
    @Override
    final public void write(String key, String value) throws IOException {
        int i = rotationBase + 49;
        rotation = i % 128;
        // A null key or value is rejected before anything is added.
        Checks.checkParameterNotNull(key, "");
        Checks.checkParameterNotNull(value, "");
        // Arrays.copyOf to length 2 only supplies the two-element varargs array; Locale.US keeps
        // formatting independent of the device locale. If URLEncoder rejects the encoding name, it
        // throws UnsupportedEncodingException, an IOException, and nothing is added.
        String pair = String.format(Locale.US, "%s=%s", Arrays.copyOf(new Object[]{key, URLEncoder.encode(value, decodeText(false, new int[]{0, 5, 117, 3}, new byte[]{1, 1, 1, 1, 1}).intern())}, 2));
        Checks.checkNotNull(pair, "");
        pairs.add(pair);
        int i2 = rotationBase + 77;
        rotation = i2 % 128;
    }
    
    // Takes a slice of encodedChars, unmasks it with the flags, rotates it, optionally reverses it and shifts it down.
    private static String decodeText(boolean reverse, int[] params, byte[] flags) {
        String result;
        // The lock guards DecoderState.position, which the unmask, reverse and shift loops all use
        // as their index.
        synchronized (DecoderState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotate = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            // offset plus length must lie within encodedChars, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] unmasked = new char[length];
                DecoderState.position = 0;
                char previous = '\0';
                while (DecoderState.position < length) {
                    if (flags[DecoderState.position] == 1) {
                        // Each output char is twice the input char, plus one where the flag is 1,
                        // minus the previous output char; for example, input 3 with flag 1 after a
                        // previous output of 0 gives 7.
                        unmasked[DecoderState.position] = (char) ((chars[DecoderState.position] << 1) + 1
                                - previous);
                    } else {
                        unmasked[DecoderState.position] = (char) ((chars[DecoderState.position] << 1) - previous);
                    }
                    previous = unmasked[DecoderState.position];
                    DecoderState.position++;
                }
                chars = unmasked;
            }
            if (rotate > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left by rotate: for length 5 and rotate 3, split is 2, so "abcde"
                // becomes "deabc".
                int split = length - rotate;
                System.arraycopy(copy, 0, chars, split, rotate);
                System.arraycopy(copy, rotate, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.position = 0;
                while (DecoderState.position < length) {
                    reversed[DecoderState.position] = chars[length - DecoderState.position - 1];
                    DecoderState.position++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                DecoderState.position = 0;
                while (DecoderState.position < length) {
                    // Subtracts shift from every char; a shift of zero or less leaves the chars
                    // unchanged.
                    chars[DecoderState.position] = (char) (chars[DecoderState.position] - params[2]);
                    DecoderState.position++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

}
