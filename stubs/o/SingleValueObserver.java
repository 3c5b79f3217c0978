// Stands in for RxJava 2's SingleObserver (io.reactivex.SingleObserver) under the release's protected name
// o.SingleValueObserver.
package o;

public interface SingleValueObserver<T> extends io.reactivex.SingleObserver<T> {
}
