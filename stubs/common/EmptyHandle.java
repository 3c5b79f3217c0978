// Stands in for RxJava 2's EmptyDisposable (io.reactivex.internal.disposables.EmptyDisposable: error, complete)
// under the release's name common.EmptyHandle, for common.ScalarXMap.
package common;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyHandle {

    private EmptyHandle() {
    }

    public static void error(Throwable error, Observer<?> observer) {
        EmptyDisposable.error(error, observer);
    }

    public static void complete(Observer<?> observer) {
        EmptyDisposable.complete(observer);
    }
}
