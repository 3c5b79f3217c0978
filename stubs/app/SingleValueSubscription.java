// Stands in for RxJava 2's ScalarSubscription (io.reactivex.internal.subscriptions, final there: holds one) under the
// release's name app.SingleValueSubscription: on the first request it emits the value and completes.
package app;

import io.reactivex.internal.subscriptions.ScalarSubscription;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class SingleValueSubscription<T> implements Subscription {
    private final ScalarSubscription<T> real;

    public SingleValueSubscription(Subscriber<? super T> subscriber, T value) {
        this.real = new ScalarSubscription<>(subscriber, value);
    }

    @Override
    public void request(long n) {
        real.request(n);
    }

    @Override
    public void cancel() {
        real.cancel();
    }
}
