// Stands in for RxJava 2's ObservableSource (io.reactivex.ObservableSource) under the name that the wallet and
// discount sources give the streams they return; every getContentPaddingTop (Observable) is one.
package o;

public interface ObservableResult<T> extends io.reactivex.ObservableSource<T> {
}
