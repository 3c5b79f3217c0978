// Thin class: RxJava 2's Exceptions.throwIfFatal (io.reactivex.exceptions.Exceptions) under the release's name
// core.FatalErrors, for core.PublishObservable.
package core;

public final class FatalErrors {

    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }
}
