// Stands in for RxJava 2's MaybeSource (io.reactivex.MaybeSource) under the protected name o.getContentPaddingBottom,
// for o.ObservableWrapper (MaybeToObservable): onNavigationEvent is subscribe.
package o;

import io.reactivex.MaybeSource;

public interface getContentPaddingBottom<T> extends MaybeSource<T> {
    default void onNavigationEvent(getCardBackgroundColor<? super T> observer) {
        subscribe(observer);
    }
}
