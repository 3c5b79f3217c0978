package o;

/** What the phone entry's check of a number gave: whether it holds, the number, and the message to show under the field. */
public final class PhoneValidationResult {
    private final boolean valid;
    private final CharSequence phone;
    private final CharSequence errorMessage;

    public PhoneValidationResult(boolean valid, CharSequence phone, CharSequence errorMessage) {
        this.valid = valid;
        this.phone = phone;
        this.errorMessage = errorMessage;
    }

    public final boolean isValid() {
        return valid;
    }

    public final CharSequence getPhone() {
        return phone;
    }

    public final CharSequence getErrorMessage() {
        return errorMessage;
    }
}
