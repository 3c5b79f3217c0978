// Stands in for RxJava 2's AbstractMaybeWithUpstream (io.reactivex.internal.operators.maybe, package-private there)
// under the release's name o.setIndex: ICustomTabsCallback is its source and onMessageChannelReady its subscribeActual
// (taking the observer as an o.getCardBackgroundColor), for o.TimeoutWithFallback (MaybeTimeoutMaybe).
package o;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

public abstract class setIndex<T, R> extends Maybe<R> {
    protected final getContentPaddingBottom<T> ICustomTabsCallback;

    protected setIndex(getContentPaddingBottom<T> source) {
        this.ICustomTabsCallback = source;
    }

    protected abstract void onMessageChannelReady(getCardBackgroundColor<? super R> observer);

    @Override
    protected void subscribeActual(MaybeObserver<? super R> observer) {
        if (observer instanceof getCardBackgroundColor) {
            onMessageChannelReady((getCardBackgroundColor<? super R>) observer);
            return;
        }
        onMessageChannelReady(new getCardBackgroundColor<R>() {
            @Override
            public void onSubscribe(CardViewApi17Impl d) {
                observer.onSubscribe(d);
            }

            @Override
            public void ICustomTabsCallback(R value) {
                observer.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
