// Stands in for RxJava 2's RxJavaPlugins.onError (io.reactivex.plugins.RxJavaPlugins) under the release's name app.RxPlugins.
package app;

import io.reactivex.plugins.RxJavaPlugins;

public final class RxPlugins {

    private RxPlugins() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
