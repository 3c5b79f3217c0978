// Thin class: RxJava 2's AbstractObservableWithUpstream (io.reactivex.internal.operators.observable, package-private)
// under the release's name o.setIndex: an Observable over its source (the field ICustomTabsCallback); subscribeActual
// is onMessageChannelReady, with an o.getCardBackgroundColor. For o.TimeoutWithFallback.
package o;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class setIndex<T, U> extends Observable<U> {

    /** The upstream source. */
    protected final getContentPaddingBottom<T> ICustomTabsCallback;

    public setIndex(getContentPaddingBottom<T> source) {
        this.ICustomTabsCallback = source;
    }

    /** subscribeActual */
    protected abstract void onMessageChannelReady(getCardBackgroundColor<? super U> observer);

    @Override
    protected final void subscribeActual(Observer<? super U> observer) {
        onMessageChannelReady(getCardBackgroundColor.of(observer));
    }
}
