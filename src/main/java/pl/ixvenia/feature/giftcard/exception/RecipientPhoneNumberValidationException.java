/*
 * Checked exception for a rejected gift card recipient phone number, with an optional message and
 * cause.
 */
package pl.ixvenia.feature.giftcard.exception;

public final class RecipientPhoneNumberValidationException extends Exception {

    public RecipientPhoneNumberValidationException(String str, Throwable th) {
        super(str, th);
    }

    public RecipientPhoneNumberValidationException() {
        // Leaves both message and cause null.
        this(null, null);
    }
}
