// Stands in for Google Play services Tasks' main-thread executor (the handler behind TaskExecutors.MAIN_THREAD) under
// the release's name app.TaskPoster: post hands the runnable on to a Handler on the main looper.
package app;

import android.os.Handler;
import android.os.Looper;

public final class TaskPoster {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private TaskPoster() {
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
