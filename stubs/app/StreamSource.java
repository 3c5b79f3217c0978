// Stands in for RxJava 2's ObservableSource (io.reactivex.ObservableSource) under the release's name app.StreamSource
// (app.DetachingStream, app.FlatMapMaybeToStream).
package app;

public interface StreamSource<T> extends io.reactivex.ObservableSource<T> {
}
