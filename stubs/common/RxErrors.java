// Stands in for RxJava 2's Exceptions (io.reactivex.exceptions.Exceptions) under the app's name in this package: wrap is propagate.
package common;

import io.reactivex.exceptions.Exceptions;

public final class RxErrors {
    private RxErrors() {
    }

    public static RuntimeException wrap(Throwable error) {
        return Exceptions.propagate(error);
    }
}
