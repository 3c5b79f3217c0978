// Stands in for RxJava 2's MaybeObserver (io.reactivex.MaybeObserver) under the release's name app.OptionalObserver,
// for app.ObservableWithOther: the subscription comes as an app.StreamDisposable.
package app;

public interface OptionalObserver<T> {
    void onSubscribe(StreamDisposable d);

    void onSuccess(T value);

    void onError(Throwable error);

    void onComplete();
}
