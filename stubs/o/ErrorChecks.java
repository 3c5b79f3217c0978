// Stands in for RxJava 2's Exceptions (io.reactivex.exceptions.Exceptions, final) under the protected name o.ErrorChecks:
// getHorizontalScrollRange is throwIfFatal, for o.ErrorReturnObservable (SingleOnErrorReturn).
package o;

import io.reactivex.exceptions.Exceptions;

final class ErrorChecks {
    private ErrorChecks() {
    }

    /** throwIfFatal */
    static void getHorizontalScrollRange(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
