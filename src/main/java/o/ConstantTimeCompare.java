/*
 * Compares byte arrays by OR-ing each pair's XOR over all bytes; lengths that differ return false
 * at once.
 */
package o;

public class ConstantTimeCompare {
    public static boolean constantTimeEquals( byte[] a, byte[] b) {
        if (a.length != b.length)
            return false;

        int out = 0;

        for (int i = 0; i < a.length; i++)
            out |= a[i] ^ b[i];

        return out == 0;
    }
}
