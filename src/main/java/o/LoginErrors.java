package o;

/** Why a login failed, as the login screen tells it: a blocked account, a server's message, or the fields' errors. */
public final class LoginErrors {
    private LoginErrors() {
    }

    /** The account is locked out. */
    public static final class Blocked extends Exception {
    }

    public static final class Message extends Exception {
        private final String errorMessage;

        public Message(String errorMessage) {
            super(errorMessage);
            this.errorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }

    /** The e-mail's and the password's errors; null where that field is fine. */
    public static final class Validation extends Exception {
        private final String emailError;
        private final String passwordError;

        public Validation(String emailError, String passwordError) {
            this.emailError = emailError;
            this.passwordError = passwordError;
        }

        public String getEmailError() {
            return emailError;
        }

        public String getPasswordError() {
            return passwordError;
        }
    }
}
