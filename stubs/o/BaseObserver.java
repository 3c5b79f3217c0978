// Thin class: RxJava 2's BasicFuseableObserver (io.reactivex.internal.observers) under the protected name o.BaseObserver,
// for o.DoOnNextOperator.
package o;

import io.reactivex.Observer;
import io.reactivex.internal.observers.BasicFuseableObserver;

public abstract class BaseObserver<T, R> extends BasicFuseableObserver<T, R> {
    public BaseObserver(Observer<? super R> downstream) {
        super(downstream);
    }
}
