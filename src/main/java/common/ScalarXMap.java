/*
 * Shortcuts for mapping a value known at assembly time into another source. When a source or a
 * mapped source is a Callable, its value is read directly and delivered through a ScalarDisposable
 * instead of a full subscription. A null value completes the observer with no items, and a thrown
 * error goes to the observer after fatal errors are rethrown.
 */
package common;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import o.ValueObserver;

public final class ScalarXMap {

    /**
     * Returns false only when source is not a Callable, which tells the caller to subscribe
     * normally. True means this method has already handled the observer, whether by error,
     * completion, scalar emission or a real subscription.
     */
    public static <T, R> boolean tryScalarSubscribe(ValueSource<T> source, ValueObserver<? super R> observer, MapFunction<? super T, ? extends ValueSource<? extends R>> mapper) {
        if (!(source instanceof Callable)) {
            return false;
        }
        Object value;
        try {
            value = ((Callable) source).call();
        } catch (Throwable th) {
            FatalErrors.rethrowIfFatal(th);
            EmptyHandle.error(th, observer);
            return true;
        }
        if (value == null) {
            EmptyHandle.complete(observer);
            return true;
        }
        ValueSource mapped;
        try {
            mapped = ObjectChecks.requireNonNull(mapper.apply((T) value), "The mapper returned a null ObservableSource");
        } catch (Throwable th2) {
            FatalErrors.rethrowIfFatal(th2);
            EmptyHandle.error(th2, observer);
            return true;
        }
        if (mapped instanceof Callable) {
            Object call;
            try {
                call = ((Callable) mapped).call();
            } catch (Throwable th) {
                FatalErrors.rethrowIfFatal(th);
                EmptyHandle.error(th, observer);
                return true;
            }
            if (call == null) {
                EmptyHandle.complete(observer);
                return true;
            }
            ScalarDisposable scalarDisposable = new ScalarDisposable(observer, call);
            observer.onSubscribe(scalarDisposable);
            // onSubscribe comes first so the observer can request fusion or dispose before run
            // emits.
            scalarDisposable.run();
        } else {
            mapped.subscribe(observer);
        }
        return true;
    }

    /**
     * A one-shot emitter of a single value that can also be drained as a fused queue; its state is
     * the inherited integer described at run.
     */
    public final static class ScalarDisposable<T> extends AtomicInteger implements QueueHandle<T>, Runnable {
        private static final long serialVersionUID = 3880992722410194083L;
        final ValueObserver<? super T> observer;
        final T value;

        public ScalarDisposable(ValueObserver<? super T> observer, T value) {
            this.observer = observer;
            this.value = value;
        }

        @Override
        public boolean offer(T t) {
            throw new UnsupportedOperationException("Should not be called!");
        }

        @Override
        public T poll() throws Exception {
            if (get() == 1) {
                lazySet(3);
                return this.value;
            }
            return null;
        }

        @Override
        public boolean isEmpty() {
            return get() != 1;
        }

        @Override
        public void clear() {
            lazySet(3);
        }

        @Override
        public void dispose() {
            set(3);
        }

        @Override
        public boolean isDisposed() {
            return get() == 3;
        }

        @Override
        public int requestMode(int mode) {
            if ((mode & 1) == 0) {
                return 0;
            }
            lazySet(1);
            return 1;
        }

        // States: 0 = ready, 1 = fused, 2 = emitting, 3 = done or disposed
        @Override
        public void run() {
            // The compare-and-set stops a second run, or a run after fusion or disposal, from
            // emitting. onComplete is sent only if the state is still 2 after onNext, so a dispose
            // during onNext suppresses it.
            if (get() == 0 && compareAndSet(0, 2)) {
                this.observer.onNext(this.value);
                if (get() == 2) {
                    lazySet(3);
                    this.observer.onComplete();
                }
            }
        }
    }

    /**
     * A stream for a constant value. The mapper runs at subscribe time, once per subscriber, and
     * its result is delivered the same way tryScalarSubscribe handles a mapped source.
     */
    static final class ScalarXMapObservable<T, R> extends ValueStream<R> {
        final T value;
        final MapFunction<? super T, ? extends ValueSource<? extends R>> mapper;

        ScalarXMapObservable(T value, MapFunction<? super T, ? extends ValueSource<? extends R>> mapper) {
            this.value = value;
            this.mapper = mapper;
        }

        @Override
        public void subscribeActual(ValueObserver<? super R> observer) {
            ValueSource mapped;
            try {
                mapped = ObjectChecks.requireNonNull(this.mapper.apply(this.value), "The mapper returned a null ObservableSource");
            } catch (Throwable th2) {
                EmptyHandle.error(th2, observer);
                return;
            }
            Object call;
            if (mapped instanceof Callable) {
                try {
                    call = ((Callable) mapped).call();
                } catch (Throwable th) {
                    FatalErrors.rethrowIfFatal(th);
                    EmptyHandle.error(th, observer);
                    return;
                }
                if (call == null) {
                    EmptyHandle.complete(observer);
                    return;
                }
                ScalarDisposable scalarDisposable = new ScalarDisposable(observer, call);
                observer.onSubscribe(scalarDisposable);
                scalarDisposable.run();
                return;
            }
            mapped.subscribe(observer);
        }
    }

    /**
     * The new stream passes through StreamHooks.onAssembly before it is returned.
     */
    public static <T, U> ValueStream<U> scalarXMap(T value, MapFunction<? super T, ? extends ValueSource<? extends U>> mapper) {
        return StreamHooks.onAssembly(new ScalarXMapObservable(value, mapper));
    }
}
