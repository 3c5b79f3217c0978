/*
 * Single-instance Executor that posts each task to a handler on the main looper, so tasks run on
 * the main thread as queued messages.
 */
package o;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

enum MainThreadExecutor implements Executor {
    INSTANCE;

    MainThreadExecutor() {
    }

    @Override
    public final void execute(@NonNull Runnable runnable) {
        Handlers.create(Handlers.mainLooper()).post(runnable);
    }
}
