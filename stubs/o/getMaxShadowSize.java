// Thin class: RxJava 2's FlowableSubscriber (io.reactivex.FlowableSubscriber) under the release's name
// o.getMaxShadowSize (onSubscribe is extraCallbackWithResult, with an o.getScene), for o.clearStrengths.
package o;

import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;

public interface getMaxShadowSize<T> extends FlowableSubscriber<T> {

    /** onSubscribe */
    void extraCallbackWithResult(getScene subscription);

    @Override
    default void onSubscribe(Subscription subscription) {
        extraCallbackWithResult(getScene.of(subscription));
    }
}
