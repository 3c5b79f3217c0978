// Stands in for RxJava 2's ObservableSource (io.reactivex.ObservableSource) under the shopping-list repository's name o.EventStreamSource (o.EventStream is one).
package o;

public interface EventStreamSource<T> extends io.reactivex.ObservableSource<T> {
}
