// Thin class: RxJava 2's Flowable (io.reactivex.Flowable) under the release's name o.CardView
// (onMessageChannelReady is subscribe(FlowableSubscriber)), for o.FlowableOnBackpressureBuffer.
package o;

import io.reactivex.Flowable;

public abstract class CardView<T> extends Flowable<T> {

    public final void onMessageChannelReady(access$201<? super T> subscriber) {
        subscribe(subscriber);
    }
}
