// Stands in for RxJava 2's Exceptions.throwIfFatal (io.reactivex.exceptions.Exceptions) under the release's name
// common.FatalErrors (rethrowIfFatal), for common.ScalarXMap.
package common;

import io.reactivex.exceptions.Exceptions;

public final class FatalErrors {

    private FatalErrors() {
    }

    public static void rethrowIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
