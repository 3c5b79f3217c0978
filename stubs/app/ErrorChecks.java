// Stands in for RxJava 2's Exceptions.throwIfFatal (io.reactivex.exceptions.Exceptions) under the release's name app.ErrorChecks.
package app;

import io.reactivex.exceptions.Exceptions;

public final class ErrorChecks {

    private ErrorChecks() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
