package o;

/** Why a registration failed: the fields' errors, the server's message, or no connection (the screen offers to try again). */
public final class RegistrationError {
    private RegistrationError() {
    }

    /** The e-mail's, password's and name's errors; null where that field is fine. */
    public static final class ValidationError extends Exception {
        private final String emailError;
        private final String passwordError;
        private final String nameError;

        public ValidationError(String emailError, String passwordError, String nameError) {
            this.emailError = emailError;
            this.passwordError = passwordError;
            this.nameError = nameError;
        }

        public String getEmailError() {
            return emailError;
        }

        public String getPasswordError() {
            return passwordError;
        }

        public String getNameError() {
            return nameError;
        }
    }

    public static final class ServerError extends Exception {
        private final String errorMessage;

        public ServerError(String errorMessage) {
            super(errorMessage);
            this.errorMessage = errorMessage;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }

    public static final class ConnectionError extends Exception {
        public ConnectionError(Throwable cause) {
            super(cause);
        }
    }
}
