// Stands in for RxJava 2's Single (io.reactivex.Single) under the release's name common.SingleTask (the base of
// common.DelayedSubscriptionSingle): the real Single, whose subscribeActual hands the observer on as a
// common.SingleTaskObserver.
package common;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public abstract class SingleTask<T> extends Single<T> {

    protected abstract void subscribeActual(SingleTaskObserver<? super T> observer);

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        subscribeActual(SingleTaskObserver.of(observer));
    }
}
