/*
 * Joins two ints into one value (i shifted left 27 bits, plus i2) and divides it by 2^53.
 */
package o;

public final class UnitDouble {
    public static final double fromParts(int i, int i2) {
        return (((long) i << 27) + i2) / 9.007199254740992E15d;
    }
}
