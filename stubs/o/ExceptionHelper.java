// Thin class: RxJava 2's Exceptions.throwIfFatal (io.reactivex.exceptions.Exceptions) under the release's name
// o.ExceptionHelper, for o.CallableCompletable.
package o;

public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    public static void throwIfFatal(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }
}
