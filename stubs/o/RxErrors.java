// Stands in for RxJava 2's Exceptions (io.reactivex.exceptions.Exceptions) under the app's name: propagate hands on to the real one.
package o;

import io.reactivex.exceptions.Exceptions;

public final class RxErrors {
    private RxErrors() {
    }

    public static RuntimeException propagate(Throwable error) {
        return Exceptions.propagate(error);
    }
}
