// Stands in for RxJava 2's RxJavaPlugins (io.reactivex.plugins.RxJavaPlugins) under the app's name.
package o;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class getFloatValue {

    private getFloatValue() {
    }

    /** setErrorHandler(handler) */
    public static void ICustomTabsCallback(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }

    /** onAssembly(source): the source itself unless an assembly hook replaces it. */
    public static <T> getContentPaddingTop<T> ICustomTabsCallback(getContentPaddingTop<T> source) {
        Observable<T> real = source.real();
        Observable<T> assembled = RxJavaPlugins.onAssembly(real);
        return assembled == real ? source : getContentPaddingTop.wrap(assembled);
    }

    /** onError(error): an error that no one can receive goes to the error handler. */
    public static void onNavigationEvent(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
