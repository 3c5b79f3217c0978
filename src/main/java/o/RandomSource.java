/*
 * Adapts the java.util.Random returned by getImpl to BaseRandom, forwarding each call to it;
 * nextBits instead takes the requested number of upper bits from a single nextInt.
 */
package o;

import java.util.Random;

public abstract class RandomSource extends BaseRandom {
    @Override
    public int nextInt(int until) {
        return getImpl().nextInt(until);
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override
    public int nextBits(int bitCount) {
        return RandomBits.takeUpperBits(getImpl().nextInt(), bitCount);
    }

    /**
     * Every method calls this afresh, so subclasses decide which Random instance backs each call.
     */
    public abstract Random getImpl();
}
