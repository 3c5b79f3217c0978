package o;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

/**
 * What the received card's summary (o.ReceiveGiftCardFragment) does next: show a backend answer (Launch,
 * Result) or go on past the summary (Finish).
 */
public abstract class ReceiveCanceled {
    private ReceiveCanceled() {
    }

    public static final class Launch extends ReceiveCanceled {
        private final BaseOutput state;

        public Launch(BaseOutput state) {
            this.state = state;
        }

        public final BaseOutput getState() {
            return state;
        }
    }

    public static final class Result extends ReceiveCanceled {
        private final BaseOutput state;

        public Result(BaseOutput state) {
            this.state = state;
        }

        public final BaseOutput getState() {
            return state;
        }
    }

    public static final class Finish extends ReceiveCanceled {
        public static final Finish INSTANCE = new Finish();

        private Finish() {
        }
    }
}
