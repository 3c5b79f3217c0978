/*
 * Public entry points that forward unchanged to the package-private CharUtils digit helpers and to
 * CharDigits.toDigitValue.
 */
package o;

public final class DigitUtils extends CharUtils {
    public static Integer parseDigitOrNull(char c) {
        return CharUtils.parseDigitOrNull(c);
    }

    public static int parseDigit(char c) {
        return CharUtils.parseDigit(c);
    }

    public static int digitValue(int i) {
        return CharDigits.toDigitValue(i);
    }
}
