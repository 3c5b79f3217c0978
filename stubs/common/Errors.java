// Stands in for RxJava 2's Exceptions (io.reactivex.exceptions.Exceptions) under the app's name: propagate.
package common;

public final class Errors {
    private Errors() {
    }

    public static RuntimeException propagate(Throwable error) {
        return io.reactivex.exceptions.Exceptions.propagate(error);
    }
}
