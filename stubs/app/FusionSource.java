// Stands in for RxJava 2's QueueFuseable (io.reactivex.internal.fuseable) under the release's name app.FusionSource.
package app;

public interface FusionSource<T> extends io.reactivex.internal.fuseable.QueueFuseable<T> {
}
