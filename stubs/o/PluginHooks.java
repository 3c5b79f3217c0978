// Stand-in: RxJava 2's RxJavaPlugins (onSchedule, onError; served) under the release's name o.PluginHooks.
package o;

import io.reactivex.plugins.RxJavaPlugins;

public final class PluginHooks {
    private PluginHooks() {
    }

    public static Runnable onSchedule(Runnable run) {
        return RxJavaPlugins.onSchedule(run);
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
