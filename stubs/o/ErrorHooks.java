// Thin class: RxJava 2's RxJavaPlugins.onError (io.reactivex.plugins.RxJavaPlugins) under the release's name
// o.ErrorHooks (reportError), for o.TimedDebounce.
package o;

public final class ErrorHooks {

    private ErrorHooks() {
    }

    public static void reportError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
