// Stands in for RxJava 2's CompositeDisposable under the coupon view's name for it (its parameter is
// named cardView): o.getCardView, the holder of the real one, is one.
package common;

import io.reactivex.disposables.Disposable;

public interface CardHost extends Disposable {
}
