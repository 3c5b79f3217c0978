// Stands in for RxJava 2's ArrayCompositeDisposable (io.reactivex.internal.disposables.ArrayCompositeDisposable,
// final: holds one) under the release's protected name o.CardViewImpl: extraCallback is setResource.
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.ArrayCompositeDisposable;

public final class CardViewImpl implements Disposable {
    private final ArrayCompositeDisposable resources;

    public CardViewImpl(int capacity) {
        this.resources = new ArrayCompositeDisposable(capacity);
    }

    /** setResource */
    public boolean extraCallback(int index, Disposable resource) {
        return resources.setResource(index, resource);
    }

    @Override
    public void dispose() {
        resources.dispose();
    }

    @Override
    public boolean isDisposed() {
        return resources.isDisposed();
    }
}
