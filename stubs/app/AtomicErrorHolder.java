// Stands in for RxJava 2's AtomicThrowable (io.reactivex.internal.util.AtomicThrowable, final) under the release's
// name app.AtomicErrorHolder, for app.ObservableWithOther: tryAdd and terminate hand on to the served ExceptionHelper.
package app;

import io.reactivex.internal.util.ExceptionHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicErrorHolder extends AtomicReference<Throwable> {
    private static final long serialVersionUID = 3949248817947090603L;

    public boolean tryAdd(Throwable error) {
        return ExceptionHelper.addThrowable(this, error);
    }

    public Throwable terminate() {
        return ExceptionHelper.terminate(this);
    }
}
