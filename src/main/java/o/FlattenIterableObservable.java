/*
 * An Observable operator that maps each upstream item to an Iterable and emits that iterable's
 * elements downstream in order. A throwing mapper, hasNext or next call, or a null element,
 * disposes the upstream and ends the stream with onError. Termination is tracked by replacing the
 * upstream reference with DisposableHelper.DISPOSED, which onNext, onError, onComplete and dispose
 * all check or set.
 */
package o;

import java.util.Iterator;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class FlattenIterableObservable<T, R> extends UpstreamObservable<T, R> {
    /**
     * Applied once per upstream item; the iterable it returns is drained completely within that
     * onNext call.
     */
    final Mapper<? super T, ? extends Iterable<? extends R>> mapper;

    public FlattenIterableObservable(ObservableSource<T> source, Mapper<? super T, ? extends Iterable<? extends R>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        this.source.subscribe(new FlattenIterableObserver<>(observer, this.mapper));
    }

    static final class FlattenIterableObserver<T, R> implements Observer<T>, Disposable {
        /**
         * Holds the upstream disposable until termination or disposal, and after that the DISPOSED
         * marker.
         */
        Disposable upstream;
        final Observer<? super R> downstream;
        final Mapper<? super T, ? extends Iterable<? extends R>> mapper;

        FlattenIterableObserver(Observer<? super R> downstream, Mapper<? super T, ? extends Iterable<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Rejects a second subscription while an upstream is already set.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Passes itself downstream, so downstream disposal goes through dispose() and
                // marks this observer as terminated.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Items arriving after termination or disposal are dropped.
            if (this.upstream != DisposableHelper.DISPOSED) {
                Iterator<? extends R> it;
                try {
                    // If the mapper or iterator() fails, the stream ends and none of that item's
                    // elements are emitted.
                    it = this.mapper.apply(t).iterator();
                } catch (Throwable th3) {
                    Exceptions.throwIfFatal(th3);
                    this.upstream.dispose();
                    onError(th3);
                    return;
                }
                Observer<? super R> observer = this.downstream;
                // Drains synchronously: an item mapped to [a, b] emits onNext(a), then onNext(b),
                // then hasNext is false and the method returns to wait for the next item. An empty
                // iterable emits nothing and does not complete the stream.
                while (true) {
                    boolean hasNext;
                    try {
                        hasNext = it.hasNext();
                    } catch (Throwable th2) {
                        Exceptions.throwIfFatal(th2);
                        this.upstream.dispose();
                        onError(th2);
                        return;
                    }
                    if (!hasNext) {
                        return;
                    }
                    Object value;
                    try {
                        // A null element becomes a NullPointerException with this message and is
                        // handled like the other failures.
                        value = ObjectHelper.requireNonNull(it.next(), "The iterator returned a null value");
                    } catch (Throwable th) {
                        Exceptions.throwIfFatal(th);
                        this.upstream.dispose();
                        onError(th);
                        return;
                    }
                    observer.onNext((R) value);
                }
            }
        }

        @Override
        public void onError(Throwable th) {
            // A terminal signal after termination goes to the global handler rather than
            // downstream.
            if (this.upstream == DisposableHelper.DISPOSED) {
                RxJavaPlugins.onError(th);
                return;
            }
            // Marks the observer terminated before forwarding, so signals re-entered from the
            // downstream see the stream as ended.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (this.upstream != DisposableHelper.DISPOSED) {
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onComplete();
            }
        }

        @Override
        public boolean isDisposed() {
            // After termination this asks the DISPOSED marker, which reports true.
            return this.upstream.isDisposed();
        }

        @Override
        public void dispose() {
            // The real upstream is disposed before the reference is replaced; swapping the order
            // would dispose only the marker.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }
    }
}
