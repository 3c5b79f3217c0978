// Thin class: kotlinx.coroutines' MainCoroutineDispatcher under the release's name o.MainDispatcher: holds the served
// dispatcher a factory made and hands each member on to it; holding none, it is kotlinx's missing Main dispatcher
// (MissingMainCoroutineDispatcher, package-private there): each use throws IllegalStateException with the cause.
package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher extends MainCoroutineDispatcher {
    private final MainCoroutineDispatcher served;
    private final Throwable cause;
    private final String errorHint;

    MainDispatcher(MainCoroutineDispatcher served, Throwable cause, String errorHint) {
        this.served = served;
        this.cause = cause;
        this.errorHint = errorHint;
    }

    private IllegalStateException missing() {
        String message = cause == null ? "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android'"
                : "Module with the Main dispatcher had failed to initialize";
        return new IllegalStateException(errorHint == null ? message : message + ". " + errorHint, cause);
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return served == null ? this : served.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        if (served == null) {
            throw missing();
        }
        return served.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        if (served == null) {
            throw missing();
        }
        served.dispatch(context, block);
    }

    @Override
    public String toString() {
        return served == null ? "Dispatchers.Main[missing" + (cause == null ? "" : ", cause=" + cause) + "]" : served.toString();
    }
}
