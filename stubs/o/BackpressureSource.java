// Thin class: RxJava 2's FlowableSubscriber (io.reactivex.FlowableSubscriber) under the protected name o.BackpressureSource,
// for o.BaseCardView (FlowableProcessor).
package o;

public interface BackpressureSource<T> extends io.reactivex.FlowableSubscriber<T> {
}
