/*
 * Provides a Comparator over strings that ignores their first four characters, so names that
 * differ only in that prefix compare equal when the rest matches.
 */
package o;

import java.util.Comparator;

public final class StringComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        // Casts both arguments, so input that is not a String fails with ClassCastException.
        return compareStrings((String) o1, (String) o2);
    }

    // Orders by the characters after the four-character prefix, then by length.
    public int compareStrings(String str, String str2) {
        Checks.checkParameter(str, "");
        Checks.checkParameter(str2, "");
        int min = Math.min(str.length(), str2.length());
        // When either string has five characters or fewer, lengths alone decide; for example,
        // TLS_A against SSL_AB matches at index 4, then length 5 < 6 gives -1.
        for (int i = 4; i < min; i++) {
            char charAt = str.charAt(i);
            char charAt2 = str2.charAt(i);
            if (charAt != charAt2) {
                if (Checks.compare(charAt, charAt2) >= 0) {
                    return 1;
                }
                return -1;
            }
        }
        int length = str.length();
        int length2 = str2.length();
        if (length != length2) {
            if (length >= length2) {
                return 1;
            }
            return -1;
        }
        return 0;
    }
}
