/*
 * The states that RegistrationViewModel posts inside a StateEvent: loaded consents, a completed
 * registration, or passed validation. The private constructor keeps the set closed to the three
 * nested classes.
 */
package o;

import pl.ixvenia.datasource.model.response.output.ConsentListOutput;

/** What the registration screen shows: its consents, a finished registration, or fields without errors. */
public abstract class RegistrationState {
    private RegistrationState() {
    }

    public static final class ConsentsLoaded extends RegistrationState {
        private final ConsentListOutput consents;

        public ConsentsLoaded(ConsentListOutput consents) {
            this.consents = consents;
        }

        public ConsentListOutput getConsents() {
            return consents;
        }
    }

    /**
     * One shared instance, so observers can compare against INSTANCE.
     */
    public static final class Registered extends RegistrationState {
        public static final Registered INSTANCE = new Registered();

        private Registered() {
        }
    }

    public static final class ClearErrors extends RegistrationState {
        public static final ClearErrors INSTANCE = new ClearErrors();

        private ClearErrors() {
        }
    }
}
