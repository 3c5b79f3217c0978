// Stands in for RxJava 2's ObservableSource (io.reactivex.ObservableSource) under the release's name
// common.ValueSource, for common.ScalarXMap.
package common;

public interface ValueSource<T> extends io.reactivex.ObservableSource<T> {
}
