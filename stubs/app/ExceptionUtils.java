// Thin class: RxJava 2's ExceptionHelper (io.reactivex.internal.util.ExceptionHelper: wrapOrThrow) under the release's
// name app.ExceptionUtils, for app.BlockingSourceIterable.
package app;

import io.reactivex.internal.util.ExceptionHelper;

final class ExceptionUtils {

    private ExceptionUtils() {
    }

    static RuntimeException wrapOrThrow(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
