// Stands in for RxJava 2's SequentialDisposable (io.reactivex.internal.disposables, final there) under the release's protected
// name o.calculateVerticalPadding: a Disposable slot whose content is replaced (onMessageChannelReady) and disposed with it.
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class calculateVerticalPadding extends AtomicReference<Disposable> implements Disposable {

    /** replace(next): the slot holds next, the one it held is not disposed */
    public boolean onMessageChannelReady(Disposable next) {
        return DisposableHelper.replace(this, next);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
