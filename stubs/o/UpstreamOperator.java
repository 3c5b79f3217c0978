// Stand-in for RxJava 2's AbstractMaybeWithUpstream (package-private there) under the protected name
// o.UpstreamOperator: a Maybe over one upstream o.OptionalSource, for o.ScheduledDelivery (MaybeObserveOn).
package o;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

public abstract class UpstreamOperator<T, R> extends Maybe<R> implements OptionalSource<R> {
    protected final OptionalSource<T> source;

    protected UpstreamOperator(OptionalSource<T> source) {
        this.source = source;
    }

    protected abstract void subscribeActual(OptionalObserver<? super R> observer);

    @Override
    protected void subscribeActual(MaybeObserver<? super R> observer) {
        // Unlike RxJava's class, any other observer is wrapped in an OptionalObserver that
        // forwards each signal to it.
        if (observer instanceof OptionalObserver) {
            subscribeActual((OptionalObserver<? super R>) observer);
            return;
        }
        subscribeActual(new OptionalObserver<R>() {
            @Override
            public void onSubscribe(CardViewApi17Impl d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onSuccess(R value) {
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
