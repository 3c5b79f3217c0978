/*
 * Observable operator that mirrors a source and, when the source fails, emits one replacement item
 * in place of the error. Subscribing wraps the downstream observer in an inner observer that
 * passes subscription and items through unchanged. On error, the replacement comes from the resume
 * function when one is set, otherwise from the fixed default item. If the function throws or the
 * replacement is null, the downstream gets an error instead.
 */
package o;

import io.reactivex.exceptions.CompositeException;

public final class ErrorReturnObservable<T> extends ObservableBase<T> {
    final ObservableBase<? extends T> source;
    final MappingFunction<? super Throwable, ? extends T> resumeFunction;
    final T defaultItem;

    public ErrorReturnObservable(ObservableBase<? extends T> source, MappingFunction<? super Throwable, ? extends T> function, T t) {
        this.source = source;
        this.resumeFunction = function;
        this.defaultItem = t;
    }

    @Override
    protected void subscribeActual(ResultObserver<? super T> observer) {
        this.source.subscribe(new ErrorReturnObserver(observer));
    }

    final class ErrorReturnObserver implements ResultObserver<T> {
        private final ResultObserver<? super T> downstream;

        ErrorReturnObserver(ResultObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onError(Throwable th) {
            Object obj;
            // The function takes precedence, and the default item is used only when the function
            // is null.
            if (ErrorReturnObservable.this.resumeFunction != null) {
                try {
                    obj = ErrorReturnObservable.this.resumeFunction.apply(th);
                } catch (Throwable th2) {
                    ErrorChecks.getHorizontalScrollRange(th2);
                    // Both causes are reported together, the source's error and the function's
                    // failure, so neither is lost.
                    this.downstream.onError(new CompositeException(th, th2));
                    return;
                }
            } else {
                obj = ErrorReturnObservable.this.defaultItem;
            }
            // A null replacement from either path becomes a NullPointerException whose cause is
            // the source's original error.
            if (obj == null) {
                NullPointerException nullPointerException = new NullPointerException("Value supplied was null");
                nullPointerException.initCause(th);
                this.downstream.onError(nullPointerException);
                return;
            }
            this.downstream.onNext((T) obj);
        }

        @Override
        public void onSubscribe(SubscriptionToken disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }
    }
}
