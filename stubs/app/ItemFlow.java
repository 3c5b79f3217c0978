// Thin class: RxJava 2's Flowable (io.reactivex.Flowable) under the release's name app.ItemFlow: a real Flowable whose
// subscribeActual is the app's, over app.ItemSubscriber (for app.MappedItemFlow).
package app;

import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Unlike Flowable, subscribeActual is final here: subscribers that are not ItemSubscribers reach
 * the abstract overload wrapped in a forwarding adapter.
 */
public abstract class ItemFlow<T> extends Flowable<T> {

    protected abstract void subscribeActual(ItemSubscriber<? super T> subscriber);

    @Override
    protected final void subscribeActual(Subscriber<? super T> subscriber) {
        if (subscriber instanceof ItemSubscriber) {
            subscribeActual((ItemSubscriber<? super T>) subscriber);
            return;
        }
        subscribeActual(new ItemSubscriber<T>() {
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
