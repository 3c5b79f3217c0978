// Stands in for RxJava 2's ExceptionHelper.wrapOrThrow (io.reactivex.internal.util.ExceptionHelper) under the release's name app.ErrorWrapper.
package app;

import io.reactivex.internal.util.ExceptionHelper;

public final class ErrorWrapper {

    private ErrorWrapper() {
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
