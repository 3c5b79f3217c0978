// Stands in for a Reactive Streams subscriber (org.reactivestreams.Subscriber) under the app's name: it hands the
// subscriber its subscription as an o.Subscription and asks for all items.
package o;

public abstract class Subscriber<T> implements org.reactivestreams.Subscriber<T> {

    public abstract void onSubscribe(Subscription subscription);

    @Override
    public final void onSubscribe(org.reactivestreams.Subscription subscription) {
        boolean[] cancelled = new boolean[1];
        onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
                subscription.request(n);
            }

            @Override
            public void cancel() {
                cancelled[0] = true;
                subscription.cancel();
            }

            @Override
            public void dispose() {
                cancel();
            }

            @Override
            public boolean isDisposed() {
                return cancelled[0];
            }
        });
        subscription.request(Long.MAX_VALUE);
    }
}
