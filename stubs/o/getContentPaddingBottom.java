// Thin class: RxJava 2's ObservableSource (io.reactivex.ObservableSource) under the release's name
// o.getContentPaddingBottom (subscribe is onNavigationEvent, with an o.getCardBackgroundColor), for o.TimeoutWithFallback.
package o;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public interface getContentPaddingBottom<T> extends ObservableSource<T> {

    /** subscribe */
    void onNavigationEvent(getCardBackgroundColor<? super T> observer);

    @Override
    default void subscribe(Observer<? super T> observer) {
        onNavigationEvent(getCardBackgroundColor.of(observer));
    }
}
