// Stands in for RxJava 2's ExceptionHelper (io.reactivex.internal.util.ExceptionHelper) under the release's protected name o.CustomAttribute.
package o;

import io.reactivex.internal.util.ExceptionHelper;
import java.util.concurrent.TimeUnit;

public final class CustomAttribute {

    private CustomAttribute() {
    }

    /** timeoutMessage(timeout, unit) */
    public static String onNavigationEvent(long timeout, TimeUnit unit) {
        return ExceptionHelper.timeoutMessage(timeout, unit);
    }

    /** wrapOrThrow(error): the error to throw, as core.PublishObservable throws it */
    public static RuntimeException ICustomTabsCallback(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
