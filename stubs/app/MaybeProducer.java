// Stands in for RxJava 2's MaybeSource (io.reactivex.MaybeSource) under the release's name app.MaybeProducer.
package app;

public interface MaybeProducer<T> extends io.reactivex.MaybeSource<T> {
}
