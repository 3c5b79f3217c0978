// Stands in for RxJava 2's CompositeDisposable (io.reactivex.disposables.CompositeDisposable) under the
// app's name: a thin holder of the real one.
package o;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class getCardView implements Disposable, common.CardHost {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** CompositeDisposable.add */
    public boolean ICustomTabsCallback(Disposable disposable) {
        return disposables.add(disposable);
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
