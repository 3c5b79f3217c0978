/*
 * Closed set of one-off UI events: a snackbar message and a user communication. The no-argument
 * constructor is private, so subclasses go through the public marker constructor, passing null.
 * Each subclass requires a non-null payload and bases equality, hash and string form on that
 * single field.
 */
package o;

import pl.ixvenia.datasource.model.legacy.output.UserCommunication;

public abstract class UiEvent {

    private UiEvent() {
    }

    /**
     * The marker argument is ignored, so passing null is enough.
     */
    public UiEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class SnackBarEvent extends UiEvent {
        private final String message;

        public SnackBarEvent(String message) {
            super(null);
            // Rejecting null here lets hashCode call message.hashCode without a guard.
            Checks.notNull(message, "");
            this.message = message;
        }

        public final String message() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SnackBarEvent)) {
                return false;
            }
            SnackBarEvent snackBarEvent = (SnackBarEvent) other;
            // Two snackbar events with the same text are equal, so code that drops duplicates will
            // treat them as one event.
            if (!Checks.equal((Object) this.message, (Object) snackBarEvent.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            // The label is "SnackBar", not the class name, so logs show that text.
            return "SnackBar(message=" + this.message + ")";
        }
    }

    public static final class CommunicationEvent extends UiEvent {

        private final UserCommunication communication;

        public CommunicationEvent(UserCommunication userCommunication) {
            super(null);
            // The null check here lets hashCode call communication.hashCode without a guard.
            Checks.notNull(userCommunication, "");
            this.communication = userCommunication;
        }

        public final UserCommunication communication() {
            return this.communication;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CommunicationEvent)) {
                return false;
            }
            return Checks.equal(this.communication,
                    ((CommunicationEvent) o).communication);
        }

        @Override
        public int hashCode() {
            return this.communication.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // The string is labelled "UserCommunication(data=", which differs from both the class
            // and field names.
            sb.append("UserCommunication(data=");
            sb.append(this.communication);
            sb.append(')');
            return sb.toString();
        }
    }
}
