// Stands in for RxJava 2's ObservableSource (io.reactivex.ObservableSource) under the app's name
// o.StreamSource.
package o;

public interface StreamSource<T> extends io.reactivex.ObservableSource<T> {
}
