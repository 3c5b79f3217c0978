package o;

/** Why a login failed, as the login screen tells it: a blocked account, a server's message, or the fields' errors. */
public final class LoginErrors {
    private LoginErrors() {
    }

    /** The account is locked out. */
    public static class Blocked extends Exception {
    }

    /** Blocked as AuthManager names it: the server answered "LockedOut". */
    public static final class LockedOut extends Blocked {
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
    public static class Validation extends Exception {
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

    /** Validation as AuthManager names it. */
    public static final class FieldErrors extends Validation {
        public FieldErrors(String emailError, String passwordError) {
            super(emailError, passwordError);
        }
    }

    /** The registration form's errors: the e-mail's, the password's and the nick's; null where that field is fine. */
    public static final class RegistrationFieldErrors extends Validation {
        private final String nickError;

        public RegistrationFieldErrors(String emailError, String passwordError, String nickError) {
            super(emailError, passwordError);
            this.nickError = nickError;
        }

        public String getNickError() {
            return nickError;
        }
    }
}
