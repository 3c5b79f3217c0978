// Stands in for RxJava 2's QueueDisposable (io.reactivex.internal.fuseable.QueueDisposable) under the release's protected name common.QueueHandle.
// requestMode is requestFusion under the name common.ScalarXMap uses; an implementor overrides one of the two.
package common;

public interface QueueHandle<T> extends io.reactivex.internal.fuseable.QueueDisposable<T> {

    @Override
    default int requestFusion(int mode) {
        return requestMode(mode);
    }

    default int requestMode(int mode) {
        return requestFusion(mode);
    }

    /** A fused queue takes no pairs (as RxJava's own QueueDisposables); the release's copies leave it out. */
    @Override
    default boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
