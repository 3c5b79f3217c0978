// Stands in for RxJava 2's Pow2 (io.reactivex.internal.util.Pow2) under the name that o.ObjectHashSet
// (a copy of RxJava's OpenHashSet) gives it.
package o;

import io.reactivex.internal.util.Pow2;

public final class HashSizing {

    private HashSizing() {
    }

    /** Pow2.roundToPowerOfTwo: the smallest power of two not below the value. */
    public static int valueOf(int value) {
        return Pow2.roundToPowerOfTwo(value);
    }
}
