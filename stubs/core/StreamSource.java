// Stands in for RxJava 2's ObservableSource (io.reactivex.ObservableSource) under the app's name
// core.StreamSource.
package core;

public interface StreamSource<T> extends io.reactivex.ObservableSource<T> {
}
