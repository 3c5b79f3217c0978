/*
 * Long helpers: the maximum of varargs values, a 32-bit hash of a long, and a three-way
 * comparison.
 */
package o;

public final class addIntentOptions {
    public static final long extraCallback(long... values) {
        boolean nonEmpty = true;
        if (values.length <= 0) {
            nonEmpty = false;
        }
        shouldIncludeItem.extraCallback(nonEmpty);
        // Needs at least one value; an empty array fails here with ArrayIndexOutOfBoundsException
        // if execution reaches this line.
        long max = values[0];
        int length = values.length;
        for (int i = 1; i < length; i++) {
            long value = values[i];
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    public static final int ICustomTabsCallback(long value) {
        // XORs the high 32 bits into the low ones, the same formula as Long.hashCode; for example,
        // (1L << 32) | 1 gives 1 ^ 1 = 0.
        return (int) (value ^ (value >>> 32));
    }

    public static final int onNavigationEvent(long first, long second) {
        // Returns -1, 0 or 1, as Long.compare does.
        if (first < second) {
            return -1;
        }
        return first == second ? 0 : 1;
    }
}
