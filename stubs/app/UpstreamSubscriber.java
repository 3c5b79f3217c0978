// Stands in for RxJava 2's FlowableSubscriber (io.reactivex.FlowableSubscriber) under the release's name app.UpstreamSubscriber.
package app;

public interface UpstreamSubscriber<T> extends io.reactivex.FlowableSubscriber<T> {
}
