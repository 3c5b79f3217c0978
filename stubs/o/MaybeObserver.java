// Stands in for RxJava 2's MaybeObserver (io.reactivex.MaybeObserver) under the release's name o.MaybeObserver,
// for o.ResumeMaybe.
package o;

public interface MaybeObserver<T> extends io.reactivex.MaybeObserver<T> {
}
