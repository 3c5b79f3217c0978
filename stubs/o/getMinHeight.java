// Thin class: RxJava 2's ConnectableFlowable (io.reactivex.flowables.ConnectableFlowable) under the release's name
// o.getMinHeight (connect is onMessageChannelReady over a Consumer of o.CardViewApi17Impl,
// subscribeActual is onNavigationEvent over an o.getNanoTime), for o.PublishSource (FlowablePublishAlt).
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.functions.Consumer;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class getMinHeight<T> extends ConnectableFlowable<T> {
    /** connect */
    public abstract void onMessageChannelReady(Consumer<? super CardViewApi17Impl> connection);

    /** subscribeActual */
    protected abstract void onNavigationEvent(getNanoTime<? super T> subscriber);

    @Override
    public final void connect(final Consumer<? super Disposable> connection) {
        onMessageChannelReady((Consumer<CardViewApi17Impl>) connection::accept);
    }

    @Override
    protected final void subscribeActual(final Subscriber<? super T> subscriber) {
        if (subscriber instanceof getNanoTime) {
            onNavigationEvent((getNanoTime<? super T>) subscriber);
            return;
        }
        onNavigationEvent(new getNanoTime<T>() {
            @Override
            public void onSubscribe(Subscription subscription) {
                subscriber.onSubscribe(subscription);
            }

            @Override
            public void onNext(T value) {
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
