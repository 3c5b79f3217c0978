/*
 * Represents an arithmetic sequence of ints by its first element, a last element and a non-zero
 * step. The constructor stores as the last element the value
 * ProgressionUtil.getProgressionLastElement computes from the bounds and the step. Iteration,
 * emptiness, equality, hashing and toString all use that stored value rather than the requested
 * end.
 */
package o;

import java.util.Iterator;

/**
 * A progression of values of type `Int`.
 */
public class IntProgression implements Iterable<Integer>, Progression {
    private final int start;
    private final int end;
    private final int step;

    public final int getFirst() {
        return this.start;
    }

    public final int getLast() {
        return this.end;
    }

    public final int getStep() {
        return this.step;
    }

    public IntProgression(int start, int endInclusive, int stepSize) {
        if (stepSize == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        } else if (stepSize == -2147483648) {
            throw new IllegalArgumentException(
                    "Step must be greater than Int.MIN_VALUE to avoid overflow on negation."
            );
        }

        this.start = start;
        this.end = ProgressionUtil.getProgressionLastElement(start, endInclusive, stepSize);
        this.step = stepSize;
    }

    @Override
    public Iterator<Integer> iterator() {
        return intIterator();
    }

    public IntIterator intIterator() {
        return new IntProgressionIterator(start, end, step);
    }

    /**
     * Empty when the first element lies past the last in the step's direction, for example 5..3
     * with step 1, or 3 down to 5 with step -1.
     */
    public boolean isEmpty() {
        if (step > 0) {
            return start > end;
        } else {
            return start < end;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntProgression) {
            // All empty progressions count as equal, whatever their bounds or step; non-empty ones
            // must match in all three fields.
            if ((isEmpty() && ((IntProgression)other).isEmpty()) ||
                    (start == ((IntProgression)other).start && end == ((IntProgression)other).end && step == ((IntProgression)other).step)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty progression hashes to -1, which keeps hashCode consistent with equals for
        // empty ones.
        if (isEmpty()) return -1;

        int result = start;
        result = 31 * result + end;
        result = 31 * result + step;

        return result;
    }

    @Override
    public String toString() {
        String stepStr;

        if (step > 0) {
            stepStr = start + ".." + end + " step " + step;
        } else {
            // A negative step prints as downTo with its magnitude, so start 10, last 2 and step -2
            // give "10 downTo 2 step 2".
            stepStr = start + " downTo " + end + " step " + -step;
        }

        return stepStr;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final IntProgression fromClosedRange(int start, int endInclusive, int stepSize) {
            return new IntProgression(start, endInclusive, stepSize);
        }
    }

    public static final Companion Companion = new Companion(null);
}
