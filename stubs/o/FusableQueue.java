// Stands in for RxJava 2's QueueDisposable (io.reactivex.internal.fuseable) under the release's protected name
// o.FusableQueue; the pair offer, which o.EmptyObserver's copy lacks, hands on to offer of one value.
package o;

public interface FusableQueue<T> extends io.reactivex.internal.fuseable.QueueDisposable<T> {
    @Override
    default boolean offer(T value, T next) {
        return offer(value) && offer(next);
    }
}
