package app;

/** What the SMS code step got: whether the code was confirmed, a code that an SMS brought ("" if none) and the message for the field. */
public final class SmsCodeResult {
    private final boolean confirmed;
    private final String code;
    private final String errorMessage;

    public SmsCodeResult(boolean confirmed, String code, String errorMessage) {
        this.confirmed = confirmed;
        this.code = code;
        this.errorMessage = errorMessage;
    }

    public final boolean isConfirmed() {
        return confirmed;
    }

    public final String getCode() {
        return code;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }
}
