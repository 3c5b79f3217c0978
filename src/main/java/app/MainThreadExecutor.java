/*
 * Singleton Executor that posts each Runnable to a Handler built on the main Looper. The Runnable
 * then runs later on the Android main thread, and execute returns without waiting for it.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.firebase_auth_api.zzg;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();
    private final Handler handler = new zzg(Looper.getMainLooper());

    private MainThreadExecutor() {
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }

    public static MainThreadExecutor getInstance() {
        return INSTANCE;
    }
}
