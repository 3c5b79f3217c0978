// Stands in for RxJava 2's ObservableSource (io.reactivex.ObservableSource) under the app's name
// common.StreamSource.
package common;

public interface StreamSource<T> extends io.reactivex.ObservableSource<T> {
}
