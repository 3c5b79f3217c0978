// Stand-in: Timber's logging front (timber.log.Timber, its Forest companion) under the release's name o.performOptionsItemSelected.
package o;

import timber.log.Timber;

public final class performOptionsItemSelected {
    /** Timber's companion: the planted trees as one logger. */
    public static final onMessageChannelReady extraCallback = new onMessageChannelReady();

    private performOptionsItemSelected() {
    }

    /** Timber's Forest. */
    public static final class onMessageChannelReady {
        onMessageChannelReady() {
        }

        public void extraCallback(String message) {
            Timber.d(message);
        }

        public void ICustomTabsCallback(String message) {
            Timber.i(message);
        }
    }
}
