/*
 * Models the states a card-details screen can be in as subclasses of one abstract type. Three
 * stateless singletons cover loading, a copied card number and an archived card. Four value
 * classes wrap a decrypted card-details response, a throwable, a PIN-change response or a message
 * output. Every subclass constructor calls the marker constructor with null, and that constructor
 * just delegates to the private no-arg one. Each value class bases equals and hashCode only on its
 * single field, so two states with equal payloads compare equal.
 */
package o;

import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsDecrypted;
import pl.ixvenia.datasource.model.response.giftcard.pinverification.RequestPinChangeOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public abstract class CardDetailsState {
    /**
     * Private; subclasses reach it through the marker constructor below, passing null as a marker
     * that is ignored.
     */
    private CardDetailsState() {
    }

    public CardDetailsState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Loading extends CardDetailsState {
        /**
         * Loading, CardNumberCopied and CardArchived are stateless singletons that don't override
         * equals, so compare them by reference or instanceof.
         */
        public static final Loading LOADING = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class CardNumberCopied extends CardDetailsState {
        public static final CardNumberCopied EMPTY = new CardNumberCopied();

        private CardNumberCopied() {
            super(null);
        }
    }

    public static final class CardArchived extends CardDetailsState {
        public static final CardArchived IDLE = new CardArchived();

        private CardArchived() {
            super(null);
        }
    }

    /**
     * Wraps the decrypted card details, which are required and checked non-null at construction.
     */
    public static final class Content extends CardDetailsState {
        private final DebitCardDetailsDecrypted response;

        public Content(DebitCardDetailsDecrypted debitCardDetailsDecrypted) {
            super(null);
            // Throws at construction when the details are null, which is what lets hashCode call
            // response.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(debitCardDetailsDecrypted, "");
            this.response = debitCardDetailsDecrypted;
        }

        public final DebitCardDetailsDecrypted getDetails() {
            return this.response;
        }

        @Override
        public int hashCode() {
            return this.response.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Content)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.response, ((Content) obj).response)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            DebitCardDetailsDecrypted debitCardDetailsDecrypted = this.response;
            // The toString label is GiftCardDetailsResult rather than the class name, so logs show
            // that label for this state.
            return "GiftCardDetailsResult(response=" + debitCardDetailsDecrypted + ")";
        }
    }

    /**
     * Unlike the other payload states, the throwable is not checked at construction and may be
     * null.
     */
    public static final class Error extends CardDetailsState {
        private final Throwable throwable;

        public Error(Throwable th) {
            super(null);
            this.throwable = th;
        }

        public final Throwable getError() {
            return this.throwable;
        }

        @Override
        public int hashCode() {
            Throwable th = this.throwable;
            // A null throwable hashes to 0, consistent with equals treating two null-throwable
            // Errors as equal.
            if (th == null) {
                return 0;
            }
            return th.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            // Throwable does not override equals, so unless the wrapped type does, two Errors are
            // equal only when they wrap the same throwable instance, not two exceptions that
            // merely carry the same message.
            if (!Intrinsics.areEqual(this.throwable, ((Error) obj).throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            Throwable th = this.throwable;
            return "Error(throwable=" + th + ")";
        }
    }

    public static final class PinChange extends CardDetailsState {
        /**
         * Holds the PIN-change response; like Content, it rejects null at construction so hashCode
         * can use it directly.
         */
        private final RequestPinChangeOutput response;

        public PinChange(RequestPinChangeOutput requestPinChangeOutput) {
            super(null);
            Intrinsics.checkNotNullParameter(requestPinChangeOutput, "");
            this.response = requestPinChangeOutput;
        }

        public final RequestPinChangeOutput getData() {
            return this.response;
        }

        @Override
        public int hashCode() {
            return this.response.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PinChange)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.response, ((PinChange) obj).response)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            RequestPinChangeOutput requestPinChangeOutput = this.response;
            // The toString label is PinChangeRequestSuccess rather than the class name.
            return "PinChangeRequestSuccess(response=" + requestPinChangeOutput + ")";
        }
    }

    public static final class Message extends CardDetailsState {
        /**
         * Holds the output to show the user; required non-null, so getMessage never returns null.
         */
        private final BaseOutput baseOutput;

        public Message(BaseOutput baseOutput) {
            super(null);
            Intrinsics.checkNotNullParameter(baseOutput, "");
            this.baseOutput = baseOutput;
        }

        public final BaseOutput getMessage() {
            return this.baseOutput;
        }

        @Override
        public int hashCode() {
            return this.baseOutput.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.baseOutput, ((Message) obj).baseOutput)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            BaseOutput baseOutput = this.baseOutput;
            // The toString label is ShowUserCommunication rather than the class name.
            return "ShowUserCommunication(baseOutput=" + baseOutput + ")";
        }
    }
}
