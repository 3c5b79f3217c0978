// RxJava 2's CompositeDisposable (as a DisposableContainer) under the mall search's name o.SubscriptionBag:
// o.DisposableBag is one.
package o;

import io.reactivex.internal.disposables.DisposableContainer;

public interface SubscriptionBag extends DisposableContainer {
}
