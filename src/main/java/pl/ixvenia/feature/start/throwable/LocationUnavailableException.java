package pl.ixvenia.feature.start.throwable;

/**
 * Checked exception; the no-argument form keeps message and cause null.
 */
public final class LocationUnavailableException extends Exception {

    public LocationUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }

    public LocationUnavailableException() {
        this(null, null);
    }
}
