// Thin class: RxJava 2's Exceptions.throwIfFatal (io.reactivex.exceptions.Exceptions) under the release's name
// o.FatalErrors, for o.RepeatUntilObservable.
package o;

public final class FatalErrors {

    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }
}
