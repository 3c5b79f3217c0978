// Thin class: RxJava 2's FlowableSubscriber (io.reactivex.FlowableSubscriber) under the release's name o.access$201
// (onSubscribe as extraCallbackWithResult, the subscription as an o.getScene), for o.FlowableOnBackpressureBuffer.
package o;

import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public interface access$201<T> extends FlowableSubscriber<T> {
    /** onSubscribe */
    void extraCallbackWithResult(getScene subscription);

    @Override
    default void onSubscribe(Subscription subscription) {
        extraCallbackWithResult(getScene.of(subscription));
    }
}
