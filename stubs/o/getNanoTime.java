// Stands in for Reactive Streams' Subscriber (org.reactivestreams.Subscriber, served with RxJava 2) under the
// release's name o.getNanoTime, as o.Subscribable (a Publisher) and the Flowable operators take it.
package o;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface getNanoTime<T> extends Subscriber<T> {

    /** onSubscribe under the release's name, as o.FlowableOnBackpressureBuffer calls it. */
    default void extraCallbackWithResult(Subscription subscription) {
        onSubscribe(subscription);
    }
}
