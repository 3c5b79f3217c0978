// Stands in for RxJava 2's SingleObserver under the release's name o.SingleListener, for o.FlatMapCompletable. An
// interface of its own (the subscription as o.DisposableResource): its one implementer is also an
// o.CompletableListener, whose onSubscribe(Disposable) bridge a second one would collide with; o.SingleProducer
// hands a served SingleObserver on as one.
package o;

public interface SingleListener<T> {
    void onSubscribe(DisposableResource disposable);

    void onSuccess(T value);

    void onError(Throwable error);
}
