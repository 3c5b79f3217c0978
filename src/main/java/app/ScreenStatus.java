package app;

/**
 * Where a StateViewModel's screen stands: ready, waiting for a result, or failed with an error.
 */
public abstract class ScreenStatus {

    private ScreenStatus() {
    }

    public static final class Ready extends ScreenStatus {
        public static final Ready INSTANCE = new Ready();

        private Ready() {
        }
    }

    public static final class Pending extends ScreenStatus {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
        }
    }

    public static final class Failed extends ScreenStatus {
        private final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
