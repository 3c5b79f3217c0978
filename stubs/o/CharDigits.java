// Stands in, under the release's name o.CharDigits, for Kotlin's kotlin.text.CharsKt__CharJVMKt (the base of
// o.CharUtils, Kotlin's CharsKt__CharKt): digitOf is its digitOf, the digit value of a char in a radix
// (-1 when it is none), as Character.digit gives it; toDigitValue is its checkRadix (the radix if it is 2..36).
package o;

public class CharDigits {

    public static int digitOf(char c, int radix) {
        return Character.digit((int) c, radix);
    }

    public static int toDigitValue(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
