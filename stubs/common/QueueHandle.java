// Stands in for RxJava 2's QueueDisposable (io.reactivex.internal.fuseable.QueueDisposable) under the release's protected name common.QueueHandle.
package common;

public interface QueueHandle<T> extends io.reactivex.internal.fuseable.QueueDisposable<T> {
}
