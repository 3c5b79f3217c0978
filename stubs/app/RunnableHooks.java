// Stands in for RxJava 2's RxJavaPlugins.onSchedule (io.reactivex.plugins.RxJavaPlugins) under the release's name app.RunnableHooks.
package app;

import io.reactivex.plugins.RxJavaPlugins;

public final class RunnableHooks {

    private RunnableHooks() {
    }

    public static Runnable onSchedule(Runnable run) {
        return RxJavaPlugins.onSchedule(run);
    }
}
