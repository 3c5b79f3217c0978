/*
 * Case helpers that change only ASCII letters and leave every other char as it is, so results do
 * not depend on the default locale. The converters scan for the first char that needs changing and
 * edit a copy from there on. equalsIgnoreCase compares char by char through a shared letter index.
 */
package o;

public final class AsciiCase {
    public static boolean isAsciiUpper(char c) {
        return c >= 'A' && c <= 'Z';
    }

    public static boolean isAsciiLower(char c) {
        return c >= 'a' && c <= 'z';
    }

    public static String toLowerAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            // No copy is made until a char needs changing, so a string with no uppercase ASCII
            // letter comes back as the same instance.
            if (isAsciiUpper(str.charAt(i))) {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (isAsciiUpper(c)) {
                        // Toggling bit 0x20 flips ASCII case, e.g. 'A' (65) ^ 32 = 97, which is
                        // 'a'.
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    public static String toUpperAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (isAsciiLower(str.charAt(i))) {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (isAsciiLower(c)) {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    public static boolean equalsIgnoreCase(CharSequence charSequence, CharSequence charSequence2) {
        int length = charSequence.length();
        if (charSequence != charSequence2) {
            if (length != charSequence2.length()) {
                return false;
            }
            for (int i = 0; i < length; i++) {
                char charAt = charSequence.charAt(i);
                char charAt2 = charSequence2.charAt(i);
                if (charAt != charAt2) {
                    int letterIndex = letterIndex(charAt);
                    // Differing chars match only when both are the same letter; e.g. '[' gives
                    // index 26 and is rejected, even though '{' also gives 26.
                    if (letterIndex >= 26 || letterIndex != letterIndex(charAt2)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return true;
    }

    // 0..25 for ASCII letters of either case, a value of 26 or more otherwise.
    private static int letterIndex(char c) {
        // Non-letters below 'a' go negative, and the char cast wraps them high: '0' gives 48 - 97,
        // which becomes 65487.
        return (char) ((c | ' ') - 'a');
    }
}
