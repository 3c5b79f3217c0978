package o;

import android.app.Application;

import timber.log.Timber;

/**
 * First step of the app's start: plants the log tree that the app's logging (Timber) writes to.
 */
public final class StartupInitializer {

    public void init(Application application) {
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
