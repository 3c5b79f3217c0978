package pl.ixvenia.feature.start.throwable;

/**
 * Checked exception; the no-argument form keeps message and cause null.
 */
public final class LocationUnavailableException extends Exception {

    public LocationUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Kotlin's default-argument form: bit 1 of mask leaves the message null, bit 2 the cause. */
    public LocationUnavailableException(String message, Throwable cause, int mask, Object marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    public LocationUnavailableException() {
        this(null, null);
    }
}
