// Stands in for RxJava 2's CompositeDisposable (io.reactivex.disposables.CompositeDisposable, final there) under the app's name:
// it holds a real one and hands each call on. The static add(d, bag) is RxKotlin's addTo.
package o;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

public class DisposableBag implements Disposable, DisposableContainer, common.DisposableContainer, SubscriptionBag {
    private final CompositeDisposable composite = new CompositeDisposable();

    public DisposableBag() {
    }

    /** addTo(d, bag): adds d to the bag and hands d back. */
    public static <D extends Disposable> D add(D disposable, DisposableContainer bag) {
        bag.add(disposable);
        return disposable;
    }

    @Override
    public boolean add(Disposable disposable) {
        return composite.add(disposable);
    }

    /** add under the name that the view models call. */
    public boolean ICustomTabsCallback(Disposable disposable) {
        return add(disposable);
    }

    public boolean addAll(Disposable... disposables) {
        return composite.addAll(disposables);
    }

    @Override
    public boolean remove(Disposable disposable) {
        return composite.remove(disposable);
    }

    @Override
    public boolean delete(Disposable disposable) {
        return composite.delete(disposable);
    }

    public void clear() {
        composite.clear();
    }

    public int size() {
        return composite.size();
    }

    @Override
    public void dispose() {
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }
}
