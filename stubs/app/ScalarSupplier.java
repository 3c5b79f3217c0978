// Stands in for RxJava 2's ScalarCallable (io.reactivex.internal.fuseable.ScalarCallable) under the release's name app.ScalarSupplier.
package app;

public interface ScalarSupplier<T> extends io.reactivex.internal.fuseable.ScalarCallable<T> {
}
