// Stands in for RxJava 2's MaybeObserver (io.reactivex.MaybeObserver) under the release's protected name
// o.OptionalValueObserver.
package o;

public interface OptionalValueObserver<T> extends io.reactivex.MaybeObserver<T> {
}
