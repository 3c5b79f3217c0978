// Stands in for Kotlin's RandomKt (kotlin.random.RandomKt) under the release's name o.RandomBits: takeUpperBits,
// for o.RandomSource.
package o;

import kotlin.random.RandomKt;

final class RandomBits {
    private RandomBits() {
    }

    static int takeUpperBits(int value, int bitCount) {
        return RandomKt.takeUpperBits(value, bitCount);
    }
}
