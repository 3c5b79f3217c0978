// Thin class: RxJava 2's ConditionalSubscriber (io.reactivex.internal.fuseable.ConditionalSubscriber) under the
// release's name app.ConditionalItemSubscriber (an app.ItemSubscriber).
package app;

public interface ConditionalItemSubscriber<T> extends io.reactivex.internal.fuseable.ConditionalSubscriber<T>, ItemSubscriber<T> {
}
