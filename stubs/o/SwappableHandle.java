// Thin class: RxJava 2's SequentialDisposable (io.reactivex.internal.disposables, final there: holds one) under the
// release's name o.SwappableHandle, for o.RepeatUntilObservable and o.TimedDebounce.
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class SwappableHandle implements ResourceHandle {
    private final SequentialDisposable disposable = new SequentialDisposable();

    public boolean replace(Disposable next) {
        return disposable.replace(next);
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
