// Thin class: RxJava 2's AbstractFlowableWithUpstream (not public in RxJava: called members only) under the
// release's name o.CircularIntArray, an o.CardView over its source (the field `onNavigationEvent`), whose
// subscribeActual is `onNavigationEvent(o.getNanoTime)`, for o.FlowableOnBackpressureBuffer.
package o;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class CircularIntArray<T, U> extends CardView<U> {
    /** The upstream source. */
    protected final CardView<T> onNavigationEvent;

    protected CircularIntArray(CardView<T> source) {
        this.onNavigationEvent = source;
    }

    /** subscribeActual */
    protected abstract void onNavigationEvent(getNanoTime<? super U> subscriber);

    @Override
    protected final void subscribeActual(final Subscriber<? super U> subscriber) {
        if (subscriber instanceof getNanoTime) {
            onNavigationEvent((getNanoTime<? super U>) subscriber);
            return;
        }
        onNavigationEvent(new getNanoTime<U>() {
            @Override
            public void onSubscribe(Subscription subscription) {
                subscriber.onSubscribe(subscription);
            }

            @Override
            public void onNext(U value) {
                subscriber.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }

            @Override
            public void onComplete() {
                subscriber.onComplete();
            }
        });
    }
}
