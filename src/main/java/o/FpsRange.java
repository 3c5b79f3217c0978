/*
 * Holds an inclusive frames-per-second range as a camera parameter. It keeps raw min and max for
 * equality, hashing and text, and delegates range queries to an IntInterval built from the same
 * bounds.
 */
package o;

public final class FpsRange implements ComparableRange, CameraParameter {
    private final int max;
    private final IntInterval range;
    private final int min;

    public FpsRange(int min, int max) {
        // Range queries go through this interval, while equals and hashCode use min and max
        // directly.
        this.range = new IntInterval(min, max);
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean contains(Comparable comparable) {
        // A non-Number argument fails with ClassCastException; a Number is truncated to int first.
        return contains(((Number) comparable).intValue());
    }

    public final int getMin() {
        return this.min;
    }

    public final int getMax() {
        return this.max;
    }

    // True when both bounds are equal
    public final boolean isFixed() {
        return this.max == this.min;
    }

    @Override
    public Comparable getEndInclusive() {
        return getRangeEnd();
    }

    @Override
    public Comparable getStart() {
        return getRangeStart();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FpsRange)) {
            return false;
        }
        FpsRange fpsRange = (FpsRange) obj;
        // Two ranges are equal exactly when both bounds match, for example 15..30 equals another
        // 15..30.
        if (this.min == fpsRange.min && this.max == fpsRange.max) {
            return true;
        }
        return false;
    }

    public Integer getRangeEnd() {
        return this.range.getEnd();
    }

    @Override
    public int hashCode() {
        // For min 15 and max 30 this gives 15 * 31 + 30 = 495.
        return (this.min * 31) + this.max;
    }

    public Integer getRangeStart() {
        return this.range.getStart();
    }

    public boolean contains(int i) {
        return this.range.contains(i);
    }

    @Override
    public String toString() {
        return "FpsRange(min=" + this.min + ", max=" + this.max + ")";
    }
}
