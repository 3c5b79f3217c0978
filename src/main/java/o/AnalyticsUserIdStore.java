/*
 * Loads a user id string once from the default shared preferences, under a fixed key, and keeps it
 * in static state. A volatile flag lets callers skip locking once loading is done, and a
 * read-write lock makes the single load happen before any read. initAsync queues the load on the
 * SDK executor through InitRunnable. getUserId loads on the calling thread if that has not
 * happened yet.
 */
package o;

import android.preference.PreferenceManager;
import android.util.Log;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class AnalyticsUserIdStore {

    public static final AnalyticsUserIdStore INSTANCE = new AnalyticsUserIdStore();

    private static final String TAG;
    private static String userId;
    /**
     * Read without the lock as a fast path. It is set only under the write lock, after userId is
     * stored.
     */
    private static volatile boolean initialized;
    private static final ReentrantReadWriteLock lock;

    static {
        String simpleName = AnalyticsUserIdStore.class.getSimpleName();
        NullChecks.checkValue(simpleName, "");
        TAG = simpleName;
        lock = new ReentrantReadWriteLock();
    }

    private AnalyticsUserIdStore() {
    }

    /**
     * Static entry point that InitRunnable uses to run the private loader.
     */
    public static final void loadUserIdFor(AnalyticsUserIdStore store) {
        store.loadUserId();
    }

    public static final void initAsync() {
        if (initialized) {
            return;
        }
        // Calling this again before the load finishes can queue the runnable more than once; later
        // runs return at the flag check.
        SdkSettings.INSTANCE.getExecutor().execute(InitRunnable.INSTANCE);
    }

    public static final String getUserId() {
        if (!initialized) {
            Log.w(TAG, "initStore should have been called before calling setUserID");
            // This runs the preferences read on the caller's thread, so the value is still
            // returned and never left unset.
            INSTANCE.loadUserId();
        }
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            return userId;
        } finally {
            readLock.unlock();
        }
    }

    private final void loadUserId() {
        if (initialized) {
            return;
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            // Checked again under the lock so that threads which both passed the first check read
            // preferences only once.
            if (!initialized) {
                // Yields null when the key is absent, and getUserId then returns null.
                userId = PreferenceManager.getDefaultSharedPreferences(AppContextProvider.getContext()).getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                initialized = true;
            }
        } finally {
            writeLock.unlock();
        }
    }
}
