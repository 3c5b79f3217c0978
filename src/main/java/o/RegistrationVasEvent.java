package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.consent.GoodieConsentGroupModel;

/** What the bank (VAS) registration form shows next (o.RegistrationVasViewModel's states). */
public abstract class RegistrationVasEvent {
    private RegistrationVasEvent() {
    }

    /** The registration's consents: the important groups, and the others under them. */
    public static final class ConsentsLoaded extends RegistrationVasEvent {
        private final List<GoodieConsentGroupModel> consents;
        private final List<GoodieConsentGroupModel> additionalConsents;

        public ConsentsLoaded(List<GoodieConsentGroupModel> consents, List<GoodieConsentGroupModel> additionalConsents) {
            this.consents = consents;
            this.additionalConsents = additionalConsents;
        }

        public List<GoodieConsentGroupModel> getConsents() {
            return consents;
        }

        public List<GoodieConsentGroupModel> getAdditionalConsents() {
            return additionalConsents;
        }
    }

    /** The fields are fine: their old errors go. */
    public static final class ValidationPassed extends RegistrationVasEvent {
        public static final ValidationPassed INSTANCE = new ValidationPassed();

        private ValidationPassed() {
        }
    }

    public static final class RegistrationCompleted extends RegistrationVasEvent {
        public static final RegistrationCompleted INSTANCE = new RegistrationCompleted();

        private RegistrationCompleted() {
        }
    }
}
