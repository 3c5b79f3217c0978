// Stands in for RxJava 2's EmptyDisposable (io.reactivex.internal.disposables.EmptyDisposable) under the app's name.
package o;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class buildComponents {

    private buildComponents() {
    }

    /** error(error, observer): subscribes the observer to nothing and hands it the error. */
    public static void extraCallbackWithResult(Throwable error, Observer<?> observer) {
        EmptyDisposable.error(error, observer);
    }
}
