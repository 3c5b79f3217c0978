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
}
