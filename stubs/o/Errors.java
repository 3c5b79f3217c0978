// Stands in for RxJava 2's Exceptions (io.reactivex.exceptions.Exceptions) under the release's name o.Errors:
// onUnhandled is its throwIfFatal, for o.FlatMapOperator.
package o;

import io.reactivex.exceptions.Exceptions;

public final class Errors {

    private Errors() {
    }

    public static void onUnhandled(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
