// Stands in for RxJava 2's ExceptionHelper.wrapOrThrow (io.reactivex.internal.util.ExceptionHelper) under the release's name app.ExceptionUtil.
package app;

import io.reactivex.internal.util.ExceptionHelper;

public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
