// Stands in for RxJava 2's DisposableObserver (io.reactivex.observers.DisposableObserver) under the release's name
// o.SubscriberBase, for o.FlatMapOperator's inner observer.
package o;

import io.reactivex.observers.DisposableObserver;

public abstract class SubscriberBase<T> extends DisposableObserver<T> {
}
