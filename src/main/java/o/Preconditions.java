package o;

import java.util.Objects;

public final class Preconditions {

    /**
     * Throws IllegalArgumentException with errMsg when z is false; otherwise it does nothing.
     */
    public static void checkArgument(boolean z, String errMsg) {
        if (!z) {
            throw new IllegalArgumentException(errMsg);
        }
    }

    /**
     * Same as checkArgument, but throws IllegalStateException.
     */
    public static void checkState(boolean z, String errMsg) {
        if (!z) {
            throw new IllegalStateException(errMsg);
        }
    }

    /**
     * Throws NullPointerException on null; otherwise it returns obj so the check can be used
     * inline.
     */
    public static <T> T checkNotNull(T obj) {
        Objects.requireNonNull(obj);
        return obj;
    }

    public static <T> T checkNotNull(T obj, String errMsg) {
        Objects.requireNonNull(obj, errMsg);
        return obj;
    }

}
