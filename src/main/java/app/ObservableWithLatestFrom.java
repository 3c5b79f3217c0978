/*
 * Combines each item of the main source with the latest value of another source, dropping main
 * items that arrive before the other source has emitted. OtherObserver writes into
 * WithLatestFromObserver, which is itself the AtomicReference holding that latest value, while the
 * main source drives emission and completion. Each side's disposable sits in its own reference, so
 * the end of one side can cancel the other.
 */
package app;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.functions.BiFunction;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.observers.SerializedObserver;

public final class ObservableWithLatestFrom<T, U, R> extends AbstractObservableWithUpstream<T, R> {
    final BiFunction<? super T, ? super U, ? extends R> combiner;
    final ObservableSource<? extends U> other;

    public ObservableWithLatestFrom(ObservableSource<T> source, BiFunction<? super T, ? super U, ? extends R> combiner, ObservableSource<? extends U> other) {
        super(source);
        this.combiner = combiner;
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        // Serializing is needed because the other source's error and the main source's signals may
        // arrive on different threads.
        SerializedObserver<R> serial = new SerializedObserver<>(observer);
        WithLatestFromObserver<T, U, R> wlf = new WithLatestFromObserver<>(serial, this.combiner);
        serial.onSubscribe(wlf);
        // Subscribing the other source first lets a value it emits at once be ready for the first
        // main item.
        this.other.subscribe(new OtherObserver(wlf));
        this.source.subscribe(wlf);
    }

    final class OtherObserver implements Observer<U> {
        private final WithLatestFromObserver<T, U, R> wlf;

        OtherObserver(WithLatestFromObserver<T, U, R> wlf) {
            this.wlf = wlf;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.wlf.setOther(d);
        }

        @Override
        public void onNext(U u) {
            // Only the newest value is kept; earlier ones are overwritten.
            this.wlf.lazySet(u);
        }

        @Override
        public void onError(Throwable t) {
            this.wlf.otherError(t);
        }

        @Override
        public void onComplete() {
        }
    }

    static final class WithLatestFromObserver<T, U, R> extends AtomicReference<U> implements Observer<T>, Disposable {
        private static final long serialVersionUID = -312246233408980075L;
        final BiFunction<? super T, ? super U, ? extends R> combiner;
        final Observer<? super R> downstream;
        final AtomicReference<Disposable> mainDisposable = new AtomicReference<>();
        final AtomicReference<Disposable> otherDisposable = new AtomicReference<>();

        WithLatestFromObserver(Observer<? super R> actual, BiFunction<? super T, ? super U, ? extends R> combiner) {
            this.downstream = actual;
            this.combiner = combiner;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this.mainDisposable, d);
        }

        @Override
        public void onNext(T t) {
            // Example: other emits "a", main emits 1 and 2, other emits "b", main emits 3;
            // downstream gets combiner(1, "a"), combiner(2, "a") and combiner(3, "b"). A main item
            // before any other value is skipped.
            U u = get();
            if (u != null) {
                R result;
                try {
                    result = ObjectHelper.requireNonNull(this.combiner.apply(t, u), "The combiner returned a null value");
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    dispose();
                    this.downstream.onError(e);
                    return;
                }
                this.downstream.onNext(result);
            }
        }

        @Override
        public void onError(Throwable t) {
            // When the main source ends, normally or with an error, the other subscription is
            // cancelled before the signal is forwarded.
            DisposableHelper.dispose(this.otherDisposable);
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(this.otherDisposable);
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this.mainDisposable);
            DisposableHelper.dispose(this.otherDisposable);
        }

        @Override
        public boolean isDisposed() {
            // Reports the main side only; dispose cancels the other side along with it.
            return DisposableHelper.isDisposed(this.mainDisposable.get());
        }

        public boolean setOther(Disposable o) {
            // setOnce accepts only the first disposable for the other side.
            return DisposableHelper.setOnce(this.otherDisposable, o);
        }

        public void otherError(Throwable e) {
            // An error from the other source cancels the main source and ends downstream with that
            // error.
            DisposableHelper.dispose(this.mainDisposable);
            this.downstream.onError(e);
        }
    }
}
