/*
 * Lets a source give its current value to each new subscriber right after registering it. It also
 * offers a view that registers the subscriber without that first emission.
 */
package o;

public abstract class InitialValueObservable<T> extends ReactiveSource<T> {

    // Subscribes without emitting the initial value.
    final class SkipInitialValue extends ReactiveSource<T> {
        public SkipInitialValue() {
        }

        @Override
        protected void subscribeActual(ValueObserver<? super T> observer) {
            InitialValueObservable.this.subscribeListener(observer);
        }
    }

    protected abstract void subscribeListener(ValueObserver<? super T> observer);

    protected abstract T getInitialValue();

    @Override
    protected void subscribeActual(ValueObserver<? super T> observer) {
        // The listener is registered before the initial value is sent, so the observer is already
        // attached when it receives the first onNext.
        subscribeListener(observer);
        observer.onNext(getInitialValue());
    }

    public final ReactiveSource<T> skipInitialValue() {
        return new SkipInitialValue();
    }
}
