// Stands in for RxJava 2's BasicIntQueueDisposable (io.reactivex.internal.observers) under the release's name
// app.AtomicCounter: an AtomicInteger that is a fuseable queue disposable (offer unsupported).
package app;

public abstract class AtomicCounter<T> extends io.reactivex.internal.observers.BasicIntQueueDisposable<T> {
}
