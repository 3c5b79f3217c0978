/*
 * A closed set of FAQ screen states for FaqViewModel's LiveData; the private constructor lets only
 * the three nested classes extend it. Loading is one shared instance, Success holds the rows and
 * Error the failed load's throwable.
 */
package o;

import java.util.List;

/** What the FAQ screen shows: loading, the rows, or the error of the last load. */
public abstract class FaqState {

    private FaqState() {
    }

    public static final class Loading extends FaqState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    public static final class Success extends FaqState {
        private final List<FaqListItem> items;

        public Success(List<FaqListItem> items) {
            this.items = items;
        }

        public final List<FaqListItem> getItems() {
            return items;
        }
    }

    public static final class Error extends FaqState {
        private final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }

        public final Throwable getError() {
            return error;
        }
    }
}
