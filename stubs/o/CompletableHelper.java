// Stands in for RxJava 2's EmptyDisposable.error for a CompletableObserver (io.reactivex.internal.disposables) under the
// release's name o.CompletableHelper, as o.ErrorCompletable (RxJava's CompletableError) signals its error.
package o;

import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class CompletableHelper {
    private CompletableHelper() {
    }

    public static void error(Throwable error, CompletableObserver observer) {
        EmptyDisposable.error(error, observer);
    }
}
