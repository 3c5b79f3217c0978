// Stands in, under the release's name o.CharDigits, for Kotlin's kotlin.text.CharsKt__CharJVMKt (the base of
// o.CharUtils, Kotlin's CharsKt__CharKt): digitOf is its digitOf, the digit value of a char in a radix
// (-1 when it is none), as Character.digit gives it.
package o;

public class CharDigits {

    public static int digitOf(char c, int radix) {
        return Character.digit((int) c, radix);
    }
}
