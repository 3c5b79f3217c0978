package common;

/** The editor's range helpers. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** The value, at most max. */
    public static double clampMin(double value, double max) {
        return Math.min(value, max);
    }

    /** The value, within min and max. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
