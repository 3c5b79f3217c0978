// Stands in for RxJava 2's ObservableSource (io.reactivex.ObservableSource) under the release's name app.Source, for
// app.TakeObservable.
package app;

public interface Source<T> extends io.reactivex.ObservableSource<T> {
}
