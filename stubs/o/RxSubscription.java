// RxJava 2's Disposable under the mall search's name o.RxSubscription: o.CardViewApi17Impl is one.
package o;

import io.reactivex.disposables.Disposable;

public interface RxSubscription extends Disposable {
}
