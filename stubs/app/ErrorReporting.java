// Stands in for RxJava 2's RxJavaPlugins.onError (io.reactivex.plugins.RxJavaPlugins) under the release's name app.ErrorReporting.
package app;

import io.reactivex.plugins.RxJavaPlugins;

public final class ErrorReporting {

    private ErrorReporting() {
    }

    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
