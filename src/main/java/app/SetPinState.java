package app;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

/** What the debit card's PIN step (app.GiftCardSetPinFragment) shows: the two PINs compared, then the PIN being set. */
public abstract class SetPinState {
    private SetPinState() {
    }

    public static final class PinComparison extends SetPinState {
        private final boolean pinsMatch;

        public PinComparison(boolean pinsMatch) {
            this.pinsMatch = pinsMatch;
        }

        public boolean getPinsMatch() {
            return pinsMatch;
        }
    }

    public static final class Loading extends SetPinState {
    }

    public static final class Success extends SetPinState {
    }

    /** The bank refused the PIN: the server's output says why. */
    public static final class Failure extends SetPinState {
        private final BaseOutput output;

        public Failure(BaseOutput output) {
            this.output = output;
        }

        public BaseOutput getOutput() {
            return output;
        }
    }

    /** The request failed (e.g. no connection): the same PIN may be sent again. */
    public static final class RetryableError extends SetPinState {
        private final Throwable error;

        public RetryableError(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
