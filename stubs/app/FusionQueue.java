// Stands in for RxJava 2's QueueDisposable (io.reactivex.internal.fuseable) under the release's name app.FusionQueue:
// a fuseable queue that is the subscription an app.StreamObserver gets.
package app;

public interface FusionQueue<T> extends io.reactivex.internal.fuseable.QueueDisposable<T>, StreamDisposable, FusionSource<T> {
}
