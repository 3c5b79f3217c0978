// Stands in for RxJava 2's MaybeSource (io.reactivex.MaybeSource) under the release's name o.MaybeSource, for
// o.ResumeMaybe.
package o;

public interface MaybeSource<T> extends io.reactivex.MaybeSource<T> {
}
