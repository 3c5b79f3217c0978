package pl.ixvenia.feature.start.throwable;

/**
 * Checked exception; the no-argument form leaves message and cause null.
 */
public final class CityNotFoundException extends Exception {

    public CityNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

    public CityNotFoundException() {
        this(null, null);
    }
}
