// Stands in for Timber's logging front (timber.log.Timber's Forest) under the release's name o.Logs.
package o;

import timber.log.Timber;

public final class Logs {
    public static final Logs INSTANCE = new Logs();

    private Logs() {
    }

    public void debug(String message) {
        Timber.d(message);
    }
}
