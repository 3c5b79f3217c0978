/*
 * TaskExecutor that posts each runnable to the main looper's queue, so it runs later on the main
 * thread. close does nothing.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor implements TaskExecutor {
    private final Handler handler;

    public MainThreadExecutor() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public void close() {
    }

}
