package pl.ixvenia.feature.giftcard.exception;

/**
 * The no-argument constructor passes null for both the message and the cause.
 */
public final class UserIsAGuestException extends Exception {

    public UserIsAGuestException(String str, Throwable th) {
        super(str, th);
    }

    public UserIsAGuestException() {
        this(null, null);
    }

    /** The constructor with defaults: bit 1 of mask clears the message, bit 2 the cause. */
    public UserIsAGuestException(String str, Throwable th, int mask, Object marker) {
        this((mask & 1) != 0 ? null : str, (mask & 2) != 0 ? null : th);
    }
}
