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
}
