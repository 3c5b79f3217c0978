// Stands in for RxJava 2's RxJavaPlugins (io.reactivex.plugins.RxJavaPlugins) under the release's name
// o.ErrorPlugins: onError hands an error that no one can receive to the error handler.
package o;

public final class ErrorPlugins {

    private ErrorPlugins() {
    }

    public static void onError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
