// Stands in for RxJava 2's AtomicThrowable (io.reactivex.internal.util.AtomicThrowable, final) under the release's
// name app.ErrorCollector, for app.TakeUntilObservable (through app.SerializedEmitter).
package app;

import io.reactivex.internal.util.ExceptionHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class ErrorCollector extends AtomicReference<Throwable> {
    private static final long serialVersionUID = 3949248817947090603L;

    boolean addThrowable(Throwable error) {
        return ExceptionHelper.addThrowable(this, error);
    }

    Throwable terminate() {
        return ExceptionHelper.terminate(this);
    }
}
