package o;

/**
 * Hands an error on as an unchecked one, keeping the original as its cause.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static RuntimeException wrap(Throwable error) {
        return error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
    }

    /** wrap under the name that the view models throw with. */
    public static RuntimeException propagate(Throwable error) {
        return wrap(error);
    }

    /** wrap under the name that the cashback dashboard throws with. */
    public static RuntimeException asError(Throwable error) {
        return wrap(error);
    }
}
