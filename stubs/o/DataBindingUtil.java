// Stand-in: Timber's logging front (timber.log.Timber and its Tree) under the release's renamed name o.DataBindingUtil.
package o;

import timber.log.Timber;

public final class DataBindingUtil {
    /** Timber's companion: the planted trees as one logger. */
    public static final Logger onNavigationEvent = new Logger(null);

    private DataBindingUtil() {}

    public static void onNavigationEvent(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void onMessageChannelReady(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    /** A logger over all planted trees, or over the trees with a one-time tag. */
    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        private Timber.Tree tree() {
            return tag == null ? Timber.asTree() : Timber.tag(tag);
        }

        public Logger onMessageChannelReady(String tag) {
            return new Logger(tag);
        }

        public void extraCallback(String message, Object... args) {
            tree().d(message, args);
        }

        public void extraCallback(Throwable t) {
            tree().d(t);
        }

        public void ICustomTabsCallback(String message, Object... args) {
            tree().i(message, args);
        }

        public void extraCallbackWithResult(String message, Object... args) {
            tree().w(message, args);
        }

        public void onMessageChannelReady(String message, Object... args) {
            tree().e(message, args);
        }

        public void onMessageChannelReady(Throwable t, String message, Object... args) {
            tree().e(t, message, args);
        }

        public void logError(String message) {
            tree().e(message);
        }

        public void logException(Throwable t) {
            tree().e(t);
        }
    }
}
