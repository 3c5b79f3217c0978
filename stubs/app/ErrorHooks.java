// Stands in for RxJava 2's RxJavaPlugins.onError (io.reactivex.plugins.RxJavaPlugins) under the release's name app.ErrorHooks.
package app;

import io.reactivex.plugins.RxJavaPlugins;

public final class ErrorHooks {

    private ErrorHooks() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
