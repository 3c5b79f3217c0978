// Stand-in: RxJava 2's ExceptionHelper.wrapOrThrow (served) under the release's name o.ThrowableWrapper.
package o;

import io.reactivex.internal.util.ExceptionHelper;

public final class ThrowableWrapper {
    private ThrowableWrapper() {
    }

    public static RuntimeException wrap(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }

    public static RuntimeException valueOf(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
