// Stands in for RxJava 2's Observer (io.reactivex.Observer) under the release's protected name o.MultiValueObserver.
package o;

public interface MultiValueObserver<T> extends io.reactivex.Observer<T> {
}
