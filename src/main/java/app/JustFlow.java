/*
 * Flow that emits one fixed value: each subscriber receives a SingleValueSubscription holding it,
 * and call() returns the same value directly.
 */
package app;

public final class JustFlow<T> extends FlowStream<T> implements ScalarSupplier<T> {
    private final T value;

    @Override
    public T call() {
        return this.value;
    }

    public JustFlow(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(FlowSubscriber<? super T> subscriber) {
        subscriber.onSubscribe(new SingleValueSubscription<>(subscriber, this.value));
    }
}
