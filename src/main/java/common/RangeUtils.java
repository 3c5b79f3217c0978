package common;

/** The editor's range helpers. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** The value, at most max. */
    public static double clampMin(double value, double max) {
        return Math.min(value, max);
    }
}
