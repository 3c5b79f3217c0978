// Thin class: RxJava 2's QueueDisposable (io.reactivex.internal.fuseable.QueueDisposable) under the release's name
// app.FusableDisposableQueue: an o.ArrayMap (SimpleQueue) that is an o.CardViewApi17Impl (Disposable), for
// app.SizedObservable.
package app;

public interface FusableDisposableQueue<T> extends o.ArrayMap<T>, o.CardViewApi17Impl {
    int requestFusion(int mode);
}
