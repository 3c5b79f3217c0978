// Thin class: RxJava 2's BasicFuseableObserver (io.reactivex.internal.observers) under the protected name
// o.FuseableObserverBase, for o.DistinctUntilChanged (ObservableDistinctUntilChanged).
package o;

import io.reactivex.Observer;
import io.reactivex.internal.observers.BasicFuseableObserver;

public abstract class FuseableObserverBase<T, R> extends BasicFuseableObserver<T, R> {
    public FuseableObserverBase(Observer<? super R> downstream) {
        super(downstream);
    }
}
