// Stands in for RxJava 2's ObservableSource (io.reactivex.ObservableSource) under the release's name o.EventSource.
package o;

public interface EventSource<T> extends io.reactivex.ObservableSource<T> {
}
