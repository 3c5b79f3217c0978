/*
 * A random number source in which subclasses supply only nextBits; nextInt, ranged ints and
 * doubles are derived from it here. DEFAULT forwards every call to PLATFORM_DEFAULT, which the
 * static initializer obtains from PlatformSupport. Serializing DEFAULT writes a SerializedDefault
 * marker that resolves back to the same DEFAULT instance.
 */
package o;

import java.io.Serializable;

public abstract class RandomSource {
    public static final DefaultSource DEFAULT = new DefaultSource((ConstructorMarker) null);
    private static final RandomSource PLATFORM_DEFAULT;

    public static final RandomSource platformDefault() {
        return PLATFORM_DEFAULT;
    }

    public int nextInt() {
        return nextBits(32);
    }

    public int nextIntBelow(int until) {
        return this.nextIntInRange(0, until);
    }

    public int nextIntInRange(int from, int until) {
        RandomChecks.checkIntRange(from, until);
        int range = until - from;
        int result;
        // range is non-positive when until - from overflows int, e.g. from -5 and until
        // Integer.MAX_VALUE; Integer.MIN_VALUE, a span of 2^31, passes the power-of-two test below
        // instead.
        if (range <= 0 && range != Integer.MIN_VALUE) {
            // The range does not fit in an int: draw until a value falls inside it.
            boolean inRange;
            do {
                result = this.nextInt();
                inRange = false;
                if (from <= result && until > result) {
                    inRange = true;
                }
            } while (!inRange);
        } else {
            int bits;
            int remainder;
            // -range & range isolates the lowest set bit, which equals range only for powers of
            // two, e.g. 8.
            if ((-range & range) == range) {
                // Power-of-two range: take exactly as many bits as needed.
                bits = this.nextBits(RandomChecks.log2(range));
                result = from + bits;
            } else {
                // Reject samples that would bias the remainder.
                do {
                    // Shifting right unsigned leaves a non-negative 31-bit value.
                    bits = this.nextInt() >>> 1;
                    remainder = bits % range;
                } while (bits - remainder + (range - 1) < 0);

                result = from + remainder;
            }
        }

        return result;
    }

    public double nextDouble() {
        // Draws 26 and then 27 bits, 53 in all.
        return DoubleBits.compose(this.nextBits(26), this.nextBits(27));
    }

    public double nextDoubleInRange(double from, double until) {
        RandomChecks.checkDoubleRange(from, until);
        double size = until - from;
        boolean overflows = false;
        double result;
        // Only a span that overflows between finite ends takes this path, e.g. from
        // -Double.MAX_VALUE to Double.MAX_VALUE.
        if (Double.isInfinite(size) && !Double.isInfinite(from) && !Double.isNaN(from) && !Double.isInfinite(until) && !Double.isNaN(until)) {
            overflows = true;
        }

        if (overflows) {
            // Scale the halves separately so the span does not overflow.
            double fraction = this.nextDouble();
            double two = (double) 2;
            double half = (until / two - from / two) * fraction;
            result = from + half + half;
        } else {
            result = from + this.nextDouble() * size;
        }

        // Rounding can push the result up to until; stepping to the next double below keeps the
        // upper bound exclusive.
        if (result >= until) {
            result = Math.nextAfter(until, Double.NEGATIVE_INFINITY);
        }

        return result;
    }

    /**
     * Every derived method here reaches this primitive: nextInt asks for 32 bits and nextDouble
     * for 26 and 27.
     */
    public abstract int nextBits(int bitCount);

    static {
        PLATFORM_DEFAULT = PlatformSupport.implementation.createDefaultRandom();
    }

    /**
     * Overrides every public method to forward to the platform source, so none of the base-class
     * derivations run for DEFAULT.
     */
    public static final class DefaultSource extends RandomSource implements Serializable {
        private DefaultSource() {
        }

        private final Object writeReplace() {
            return SerializedDefault.INSTANCE;
        }

        @Override
        public int nextBits(int bitCount) {
            return RandomSource.platformDefault().nextBits(bitCount);
        }

        @Override
        public int nextInt() {
            return RandomSource.platformDefault().nextInt();
        }

        @Override
        public int nextIntBelow(int until) {
            return RandomSource.platformDefault().nextIntBelow(until);
        }

        @Override
        public int nextIntInRange(int from, int until) {
            return RandomSource.platformDefault().nextIntInRange(from, until);
        }

        @Override
        public double nextDouble() {
            return RandomSource.platformDefault().nextDouble();
        }

        @Override
        public double nextDoubleInRange(double from, double until) {
            return RandomSource.platformDefault().nextDoubleInRange(from, until);
        }

        public DefaultSource(ConstructorMarker marker) {
            this();
        }

        static final class SerializedDefault implements Serializable {
            private static final long serialVersionUID = 0L;
            public static final SerializedDefault INSTANCE = new SerializedDefault();

            private SerializedDefault() {
            }

            private final Object readResolve() {
                return RandomSource.DEFAULT;
            }
        }
    }
}
