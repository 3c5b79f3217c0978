package common;

/** The editor's float helpers. */
public final class FloatUtils {
    private FloatUtils() {
    }

    /** The value, at least min. */
    public static float atLeast(float value, float min) {
        return Math.max(value, min);
    }
}
