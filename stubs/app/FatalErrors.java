// Stands in for RxJava 2's Exceptions.throwIfFatal (io.reactivex.exceptions.Exceptions) under the release's name app.FatalErrors.
package app;

import io.reactivex.exceptions.Exceptions;

public final class FatalErrors {

    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
