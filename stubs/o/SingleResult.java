// Stands in for RxJava 2's SingleSource (io.reactivex.SingleSource) under the app's name.
package o;

public interface SingleResult<T> extends io.reactivex.SingleSource<T> {
}
