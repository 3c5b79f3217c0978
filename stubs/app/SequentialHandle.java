// Stands in for RxJava 2's SequentialDisposable (io.reactivex.internal.disposables, final there: holds one) under the
// release's name app.SequentialHandle: a handle whose content is replaced (replace) and disposed with it.
package app;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class SequentialHandle implements DisposableHandle {
    private final SequentialDisposable real;

    public SequentialHandle() {
        this.real = new SequentialDisposable();
    }

    public SequentialHandle(Disposable initial) {
        this.real = new SequentialDisposable(initial);
    }

    public boolean replace(Disposable next) {
        return real.replace(next);
    }

    @Override
    public void dispose() {
        real.dispose();
    }

    @Override
    public boolean isDisposed() {
        return real.isDisposed();
    }
}
