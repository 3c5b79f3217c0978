package common;

/** The editor's number helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The nearest whole number of quarter turns. */
    public static int toQuarterTurns(double quarterTurns) {
        return (int) Math.round(quarterTurns);
    }

    /** The value kept within min and max. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
