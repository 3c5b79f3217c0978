/*
 * Models the login flow's states as a closed family of nested subclasses of one abstract base,
 * which callers tell apart with instanceof. States without data are singletons reached through
 * INSTANCE and compare by identity. States carrying data reject null at construction and compare
 * by value, except Consents and ConsentsLoaded, which accept null and keep the default identity
 * equality. Every subclass reaches the private base constructor, directly or through the
 * ConstructorMarker one.
 */
package o;

import java.util.Objects;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentGroupModel;
import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import pl.ixvenia.datasource.model.response.MilleUser;

public abstract class LoginState {
    /**
     * Private, so new states are added as nested classes or through the marker constructor at the
     * bottom.
     */
    private LoginState() {
    }

    /**
     * No fields and no equals override: compare with INSTANCE, which is the only instance since
     * the constructor is private.
     */
    public static final class Initial extends LoginState {
        public static final Initial INSTANCE = new Initial();
        private Initial() {}
    }

    public static final class Loading extends LoginState {
        public static final Loading INSTANCE = new Loading();
        private Loading() {}
    }

    public static final class Idle extends LoginState {
        public static final Idle INSTANCE = new Idle();
        private Idle() {}
    }

    /**
     * Carries the cause and the bank token together; both are required.
     */
    public static final class Failure extends LoginState {
        private final Throwable error;
        private final String bankToken;

        /**
         * Either argument being null throws NullPointerException before any field is set.
         */
        public Failure(Throwable error, String bankToken) {
            Objects.requireNonNull(error, "");
            Objects.requireNonNull(bankToken, "");
            this.error = error;
            this.bankToken = bankToken;
        }

        public final Throwable getError() {
            return this.error;
        }

        public final String getBankToken() {
            return this.bankToken;
        }

        /**
         * Two failures are equal only when both the error and the token are equal, which matches
         * the hash below.
         */
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // A null or any other state type returns false here, before the cast.
            if (!(o instanceof Failure)) {
                return false;
            }
            Failure huston = (Failure) o;
            if (!Objects.equals(error, huston.error)) {
                return false;
            }
            if (!Objects.equals(bankToken, huston.bankToken)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Fields are non-null, so no null guard is needed. Example: error hash 2 and token
            // hash 5 give 2 × 31 + 5 = 67.
            return (error.hashCode() * 31) + bankToken.hashCode();
        }

        /**
         * The text is labeled Huston, not Failure, so logs show that name for this state.
         */
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Huston(error=");
            stringBuilder.append(error);
            stringBuilder.append(", bankToken=");
            stringBuilder.append(bankToken);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    public static final class Cancelled extends LoginState {
        public static final Cancelled INSTANCE = new Cancelled();
        private Cancelled() {}
    }

    public static final class Default extends LoginState {
        public static final Default INSTANCE = new Default();
        private Default() {}
    }

    /**
     * Holds the user data for a confirmation step; equality and hash use only that data.
     */
    public static final class NeedsConfirmation extends LoginState {
        private final MilleUser userData;

        /**
         * Null user data throws NullPointerException here, so the getter never returns null.
         */
        public NeedsConfirmation(MilleUser userData) {
            Objects.requireNonNull(userData, "");
            this.userData = userData;
        }

        public final MilleUser getUserData() {
            return this.userData;
        }

        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NeedsConfirmation)) {
                return false;
            }
            NeedsConfirmation needsConfirmation = (NeedsConfirmation) o;
            if (!Objects.equals(userData, needsConfirmation.userData)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return userData.hashCode();
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("NeedsConfirmation(userData=");
            stringBuilder.append(userData);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    /**
     * Same shape as NeedsConfirmation but a distinct type, so a NeedsLogin never equals a
     * NeedsConfirmation with the same user data.
     */
    public static final class NeedsLogin extends LoginState {
        private final MilleUser userData;

        public NeedsLogin(MilleUser userData) {
            Objects.requireNonNull(userData, "");
            this.userData = userData;
        }

        public final MilleUser getUserData() {
            return this.userData;
        }

        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NeedsLogin)) {
                return false;
            }
            NeedsLogin needsLogin = (NeedsLogin) o;
            if (!Objects.equals(userData, needsLogin.userData)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return userData.hashCode();
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("NeedsLogin(userData=");
            stringBuilder.append(userData);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    public static final class NeedsRegister extends LoginState {
        private final MilleUser userData;

        public NeedsRegister(MilleUser userData) {
            // super(null) selects the ConstructorMarker constructor, which ignores its argument
            // and runs the private base constructor.
            super(null);
            Objects.requireNonNull(userData, "");
            this.userData = userData;
        }

        public final MilleUser getUserData() {
            return this.userData;
        }

        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof rather than a class comparison; with the class final both give the same
            // result.
            if (!(o instanceof NeedsRegister)) {
                return false;
            }
            NeedsRegister needsRegister = (NeedsRegister) o;
            if (!Objects.equals(userData, needsRegister.userData)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return userData.hashCode();
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("NeedsRegister(userData=");
            stringBuilder.append(userData);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    /** The login screen's consents to accept before a login. */
    public static final class Consents extends LoginState {
        /**
         * No null check and no equals override, so two Consents states holding the same list
         * compare unequal.
         */
        private final pl.ixvenia.datasource.model.response.output.ConsentListOutput consents;

        public Consents(pl.ixvenia.datasource.model.response.output.ConsentListOutput consents) {
            this.consents = consents;
        }

        public final pl.ixvenia.datasource.model.response.output.ConsentListOutput getConsents() {
            return consents;
        }
    }

    /** The bank (VAS) login form's consents: the important groups for the first list, the others for the second. */
    public static final class ConsentsLoaded extends LoginState {
        private final java.util.List<GoodieConsentGroupModel> firstGroups;
        private final java.util.List<GoodieConsentGroupModel> secondGroups;

        /**
         * Both lists are stored as passed, not copied, so later changes to them show through the
         * getters.
         */
        public ConsentsLoaded(java.util.List<GoodieConsentGroupModel> firstGroups, java.util.List<GoodieConsentGroupModel> secondGroups) {
            this.firstGroups = firstGroups;
            this.secondGroups = secondGroups;
        }

        public final java.util.List<GoodieConsentGroupModel> getFirstGroups() {
            return firstGroups;
        }

        public final java.util.List<GoodieConsentGroupModel> getSecondGroups() {
            return secondGroups;
        }
    }

    /**
     * Singleton like Initial; the explicit private constructor keeps INSTANCE the only value.
     */
    public static final class Completed extends LoginState {
        public static final Completed INSTANCE = new Completed();
        private Completed() {
        }
    }

    /**
     * Wraps a message to show the user; equality follows the message's own equals.
     */
    public static final class ShowUserCommunication extends LoginState {
        private final UserCommunication userCommunication;

        public ShowUserCommunication(UserCommunication userCommunication) {
            super(null);
            // Checked after super(null) returns, so a null message fails once the base part is
            // built.
            Objects.requireNonNull(userCommunication, "");
            this.userCommunication = userCommunication;
        }

        public final UserCommunication getUserCommunication() {
            return this.userCommunication;
        }

        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowUserCommunication)) {
                return false;
            }
            ShowUserCommunication showUserCommunication = (ShowUserCommunication) o;
            if (!Objects.equals(userCommunication, showUserCommunication.userCommunication)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Must stay consistent with equals above, which compares only this field.
            return userCommunication.hashCode();
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ShowUserCommunication(userCommunication=");
            stringBuilder.append(userCommunication);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    /**
     * The marker is never read; the constructor exists so subclasses can call super(null) and
     * still reach the private one.
     */
    public LoginState(ConstructorMarker constructorMarker) {
        this();
    }
}
