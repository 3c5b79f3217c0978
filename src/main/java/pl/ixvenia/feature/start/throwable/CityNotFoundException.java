package pl.ixvenia.feature.start.throwable;

/**
 * Checked exception; the no-argument form leaves message and cause null.
 */
public final class CityNotFoundException extends Exception {

    public CityNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Kotlin's default-argument form: bit 1 of mask leaves the message null, bit 2 the cause. */
    public CityNotFoundException(String message, Throwable cause, int mask, Object marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    public CityNotFoundException() {
        this(null, null);
    }
}
