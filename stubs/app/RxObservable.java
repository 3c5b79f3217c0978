// Stands in for RxJava 2's ObservableSource (io.reactivex.ObservableSource) under the release's name app.RxObservable,
// for app.TakeUntilObservable.
package app;

public interface RxObservable<T> extends io.reactivex.ObservableSource<T> {
}
