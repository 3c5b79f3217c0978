/*
 * Decimal digit parsing and character comparison helpers; CharDigits.digitOf with radix 10 gives a
 * negative result for a non-digit, which parseDigit turns into an exception and parseDigitOrNull
 * into null.
 */
package o;

class CharUtils extends CharDigits {

    public static int parseDigit(char c) {
        int digit = CharDigits.digitOf(c, 10);
        if (digit >= 0) {
            return digit;
        }
        throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
    }

    public static Integer parseDigitOrNull(char c) {
        Integer digit = CharDigits.digitOf(c, 10);
        if (digit.intValue() < 0) {
            return null;
        }
        return digit;
    }

    /**
     * When z is true the match ignores case: upper-case forms are compared, then their lower-case
     * forms, which also matches characters whose upper-case forms differ.
     */
    public static final boolean charsEqual(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        if (upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2)) {
            return true;
        }
        return false;
    }

    public CharUtils() {
    }
}
