/*
 * Holds Charset constants that are resolved once, when the class is loaded. Five are looked up by
 * their standard names. One is looked up by a name that decode builds from a char array, mixing it
 * with a fixed long key.
 */
package o;

import android.text.TextUtils;

import java.nio.charset.Charset;

public final class Charsets {
    private static int counter = 0;
    private static int state = 1;

    private static long key;
    public static final Charset UTF_16BE;
    public static final Charset US_ASCII;
    public static final Charset DECODED_CHARSET;
    public static final Charset ISO_8859_1;
    public static final Charset UTF_16;
    public static final Charset UTF_16LE;

    static {
        // Must run first, because decode reads key while building the name for DECODED_CHARSET.
        initKey();
        US_ASCII = Charset.forName("US-ASCII");
        ISO_8859_1 = Charset.forName("ISO-8859-1");
        DECODED_CHARSET = Charset.forName(decode(new char[]{}, TextUtils.indexOf("", "", 0, 0) + 1).intern());
        UTF_16BE = Charset.forName("UTF-16BE");
        UTF_16LE = Charset.forName("UTF-16LE");
        UTF_16 = Charset.forName("UTF-16");
        int i = counter + 49;
        state = i % 128;
        int parity = i % 2;
    }

    private static String decode(char[] chars, int i) {
        String str;
        // The loop keeps its counters in shared static fields on DecodeState, so the lock stops
        // two threads from mixing them.
        synchronized (DecodeState.lock) {
            char[] buffer = DecodeState.prepare(key, chars, i);
            DecodeState.index = 4;
            while (DecodeState.index < buffer.length) {
                DecodeState.position = DecodeState.index - 4;
                // The first four chars act as a rotating mask. For example, at index 5 the
                // position is 1, so the char is XORed with buffer[1] and with 1 * key, which is
                // narrowed to a char.
                buffer[DecodeState.index] = (char) (buffer[DecodeState.index] ^ (buffer[DecodeState.index % 4] ^ (DecodeState.position * key)));
                DecodeState.index++;
            }
            // The four mask chars are dropped from the result.
            str = new String(buffer, 4, buffer.length - 4);
        }
        return str;
    }

    static void initKey() {
        key = 3150430859284638465L;
    }
}
