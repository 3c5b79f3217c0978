package o;

import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import pl.ixvenia.datasource.model.response.MilleUser;

/**
 * The states of the bank token flow (UserStateViewModel, shown by UserTokenActivity): a request running, its error
 * with the token to retry with, the backend's communication, the onboarding or the end, and the bank user as the app
 * holds it (Authorized, Redirect, Confirmed).
 */
public abstract class UserState {

    private UserState() {
    }

    public static final class Loading extends UserState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Onboarding extends UserState {
        public static final Onboarding INSTANCE = new Onboarding();
    }

    public static final class Ready extends UserState {
        public static final Ready INSTANCE = new Ready();
    }

    public static final class RelationshipValidated extends UserState {
        public static final RelationshipValidated INSTANCE = new RelationshipValidated();
    }

    public static final class Accepted extends UserState {
        public static final Accepted INSTANCE = new Accepted();
    }

    public static final class Rejected extends UserState {
        public static final Rejected INSTANCE = new Rejected();
    }

    /** The failure and the message it carries: the bank token to load again. */
    public static final class Error extends UserState {
        private final Throwable error;
        private final String message;

        public Error(Throwable error, String message) {
            this.error = error;
            this.message = message;
        }

        public Throwable getError() {
            return error;
        }

        public String getMessage() {
            return message;
        }
    }

    public static final class Communication extends UserState {
        private final UserCommunication userCommunication;

        public Communication(UserCommunication userCommunication) {
            this.userCommunication = userCommunication;
        }

        public UserCommunication getUserCommunication() {
            return userCommunication;
        }
    }

    public static final class Authorized extends UserState {
        private final MilleUser user;

        public Authorized(MilleUser user) {
            this.user = user;
        }

        public MilleUser getUser() {
            return user;
        }
    }

    public static final class Redirect extends UserState {
        private final MilleUser user;

        public Redirect(MilleUser user) {
            this.user = user;
        }

        public MilleUser getUser() {
            return user;
        }
    }

    public static final class Confirmed extends UserState {
        private final MilleUser user;

        public Confirmed(MilleUser user) {
            this.user = user;
        }

        public MilleUser getUser() {
            return user;
        }
    }
}
