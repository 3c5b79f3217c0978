/*
 * Observable operator that runs side-effect callbacks on each signal from its source before
 * passing the signal downstream. subscribeActual wraps each downstream observer in a
 * DoOnEachObserver that holds the four callbacks and a done flag. The flag limits terminal
 * handling to one run: after it, items are dropped and errors only logged. A failing onNext or
 * onComplete callback is rerouted into onError, a failing onError callback is merged with the
 * original error, and a failing onAfterTerminate is only logged.
 */
package o;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class DoOnEachObservable<T> extends AbstractObservableWithUpstream<T, T> {
    final Action onAfterTerminate;
    final Action onCompleteAction;
    final Consumer<? super Throwable> onErrorConsumer;
    final Consumer<? super T> onNextConsumer;

    public DoOnEachObservable(ObservableSource<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate) {
        super(source);
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new DoOnEachObserver<>(observer, this.onNextConsumer, this.onErrorConsumer, this.onCompleteAction, this.onAfterTerminate));
    }

    static final class DoOnEachObserver<T> implements Observer<T>, Disposable {
        /**
         * Set by the first terminal signal; it is never reset.
         */
        boolean done;
        final Observer<? super T> downstream;
        final Action onAfterTerminate;
        final Action onCompleteAction;
        final Consumer<? super Throwable> onErrorConsumer;
        final Consumer<? super T> onNextConsumer;
        Disposable upstream;

        DoOnEachObserver(Observer<? super T> actual, Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate2) {
            this.downstream = actual;
            this.onNextConsumer = onNext;
            this.onErrorConsumer = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminate = onAfterTerminate2;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Upstream is stored and downstream told only when validate accepts d. Downstream
            // receives this wrapper, so its dispose calls reach upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Relies on onSubscribe having already stored upstream.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                try {
                    this.onNextConsumer.accept(t);
                } catch (Throwable e) {
                    // Fatal errors are rethrown here instead of being routed as stream errors.
                    Exceptions.throwIfFatal(e);
                    // The source is stopped before the error is delivered, and the failed item is
                    // never passed downstream.
                    this.upstream.dispose();
                    onError(e);
                    return;
                }
                this.downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (this.done) {
                // An error that arrives after termination is logged instead of reaching
                // downstream.
                ErrorLogger.log(e);
                return;
            }
            this.done = true;
            try {
                this.onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Downstream then receives one CompositeException that holds both the original
                // error and the callback's failure.
                e = new CompositeException(e, ex);
            }
            this.downstream.onError(e);
            try {
                // Runs after downstream has been told, so its failure can only be logged.
                this.onAfterTerminate.run();
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorLogger.log(t);
            }
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                try {
                    // The callback runs while done is still false. If it throws, onError handles
                    // that error as the single terminal signal and runs onErrorConsumer and
                    // onAfterTerminate once.
                    this.onCompleteAction.run();
                } catch (Throwable ex2) {
                    Exceptions.throwIfFatal(ex2);
                    onError(ex2);
                    return;
                }
                // done is set before downstream completes, so later signals are ignored or logged.
                this.done = true;
                this.downstream.onComplete();
                try {
                    this.onAfterTerminate.run();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    ErrorLogger.log(ex);
                }
            }
        }
    }
}
