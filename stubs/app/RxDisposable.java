// Stands in for RxJava 2's Disposable (io.reactivex.disposables.Disposable) under the release's name app.RxDisposable,
// for app.TakeUntilObservable; o.CardViewApi17Impl, the one the app's streams hand out, is also this type.
package app;

public interface RxDisposable extends io.reactivex.disposables.Disposable {
}
