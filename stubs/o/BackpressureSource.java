// Thin class: RxJava 2's FlowableSubscriber (io.reactivex.FlowableSubscriber) under the release's name
// o.BackpressureSource, for o.BaseCardView (RxJava 2's FlowableProcessor).
package o;

import io.reactivex.FlowableSubscriber;

public interface BackpressureSource<T> extends FlowableSubscriber<T> {
}
