/*
 * Shared thread helpers: three single-thread executors and a Handler on the main Looper, all
 * created once in the static initializer.
 */
package common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {
    private static final ExecutorService computationExecutor;
    private static final ExecutorService ioExecutor;
    private static final Handler mainHandler;
    private static final ExecutorService networkExecutor;

    public static final ExecutorService getNetworkExecutor() {
        return networkExecutor;
    }

    /**
     * Runs the action later on the main thread. Returns Handler.post's result, which is false when
     * the message could not be queued.
     */
    public static final boolean postToMainThread(final NullaryFunction<NoResult> action) {
        return mainHandler.post(new Runnable() {
            @Override
            public final void run() {
                action.invoke();
            }
        });
    }

    static {
        // Each executor has one thread, so tasks submitted to it run one at a time in submission
        // order.
        ioExecutor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
        networkExecutor = Executors.newSingleThreadExecutor();
        computationExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * Returns the same executor as getNetworkExecutor.
     */
    public static final ExecutorService getIoExecutorUnused() {
        return networkExecutor;
    }
}
