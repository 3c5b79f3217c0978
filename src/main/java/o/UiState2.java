package o;

import pl.ixvenia.datasource.model.response.giftcard.details.DebitCardDetailsDecrypted;
import pl.ixvenia.datasource.model.response.giftcard.pinverification.RequestPinChangeOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

/**
 * Screen states for the card details and PIN flow. Every subclass is nested here.
 */
public abstract class UiState2 {
    private UiState2() {
    }

    public UiState2(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Loading extends UiState2 {
        /**
         * Loading, Empty and GiftCardDetailsIdle are stateless singletons that don't override
         * equals, so compare them by reference or instanceof.
         */
        public static final Loading LOADING = new Loading();

        private Loading() {
            super(null);
        }
    }

    public static final class Empty extends UiState2 {
        public static final Empty EMPTY = new Empty();

        private Empty() {
            super(null);
        }
    }

    public static final class GiftCardDetailsIdle extends UiState2 {
        public static final GiftCardDetailsIdle IDLE = new GiftCardDetailsIdle();

        private GiftCardDetailsIdle() {
            super(null);
        }
    }

    /**
     * Carries the decrypted card details, which must not be null. Equality delegates to the
     * response.
     */
    public static final class GiftCardDetails extends UiState2 {
        private final DebitCardDetailsDecrypted response;

        public GiftCardDetails(DebitCardDetailsDecrypted debitCardDetailsDecrypted) {
            super(null);
            Intrinsics.checkNotNullParameter(debitCardDetailsDecrypted, "");
            this.response = debitCardDetailsDecrypted;
        }

        public final DebitCardDetailsDecrypted getResponse() {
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
            if (!(obj instanceof GiftCardDetails)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.response, ((GiftCardDetails) obj).response)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            DebitCardDetailsDecrypted debitCardDetailsDecrypted = this.response;
            // The label differs from the class name, so search logs for "GiftCardDetailsResult".
            return "GiftCardDetailsResult(response=" + debitCardDetailsDecrypted + ")";
        }
    }

    /**
     * The throwable may be null. Two null errors are equal and hash to 0.
     */
    public static final class ErrorState extends UiState2 {
        private final Throwable throwable;

        public ErrorState(Throwable th) {
            super(null);
            this.throwable = th;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public int hashCode() {
            Throwable th = this.throwable;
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
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            // Throwable does not override equals, so two ErrorStates match only when they hold the
            // same instance or both hold null.
            if (!Intrinsics.areEqual(this.throwable, ((ErrorState) obj).throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            Throwable th = this.throwable;
            // Printed as "Error", not "ErrorState".
            return "Error(throwable=" + th + ")";
        }
    }

    /**
     * Requires a non-null response. Printed as "PinChangeRequestSuccess".
     */
    public static final class PinChangeSuccess extends UiState2 {
        private final RequestPinChangeOutput response;

        public PinChangeSuccess(RequestPinChangeOutput requestPinChangeOutput) {
            super(null);
            Intrinsics.checkNotNullParameter(requestPinChangeOutput, "");
            this.response = requestPinChangeOutput;
        }

        public final RequestPinChangeOutput getResponse() {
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
            if (!(obj instanceof PinChangeSuccess)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.response, ((PinChangeSuccess) obj).response)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            RequestPinChangeOutput requestPinChangeOutput = this.response;
            return "PinChangeRequestSuccess(response=" + requestPinChangeOutput + ")";
        }
    }

    /**
     * Requires a non-null output. Printed as "ShowUserCommunication".
     */
    public static final class ShowCommunication extends UiState2 {
        private final BaseOutput baseOutput;

        public ShowCommunication(BaseOutput baseOutput) {
            super(null);
            Intrinsics.checkNotNullParameter(baseOutput, "");
            this.baseOutput = baseOutput;
        }

        public final BaseOutput getBaseOutput() {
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
            if (!(obj instanceof ShowCommunication)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.baseOutput, ((ShowCommunication) obj).baseOutput)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            BaseOutput baseOutput = this.baseOutput;
            return "ShowUserCommunication(baseOutput=" + baseOutput + ")";
        }
    }
}
