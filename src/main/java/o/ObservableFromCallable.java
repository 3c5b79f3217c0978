/*
 * Builds an Observable that waits for a CompletableSource to finish and then emits one value. The
 * value comes from the callable if one was given, otherwise from the fixed default. Upstream
 * errors and the upstream Disposable pass straight to the downstream Observer.
 */
package o;

import java.util.concurrent.Callable;
import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;

public final class ObservableFromCallable<T> extends Observable<T> {

    /**
     * Its completion is what triggers the single emission.
     */
    final CompletableSource source;

    final T value;

    /**
     * When non-null this takes precedence over the default value.
     */
    final Callable<? extends T> callable;

    public ObservableFromCallable(CompletableSource source, Callable<? extends T> callable,
                                  T defaultValue) {
        this.source = source;
        this.value = defaultValue;
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Each subscription subscribes to the source again, so the callable runs once per
        // subscriber upon completion.
        source.subscribe(new FromCallableObserver(observer));
    }

    final class FromCallableObserver
            implements CompletableObserver {

        private final Observer<? super T> downstream;

        FromCallableObserver(Observer<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onComplete() {
            T v;

            Callable<? extends T> callable = ObservableFromCallable.this.callable;
            if (callable != null) {
                try {
                    v = callable.call();
                } catch (Throwable e) {
                    // Fatal errors are rethrown here, and any other exception becomes a downstream
                    // error.
                    Exceptions.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }
            } else {
                v = value;
            }

            // A null result from either the callable or the default ends in an error, never in an
            // onNext.
            if (v == null) {
                downstream.onError(new NullPointerException("The value supplied is null"));
            } else {
                downstream.onNext(v);
                // Exactly one value is followed by completion, so downstream sees at most one
                // item.
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Passing the upstream Disposable through lets a downstream dispose cancel the source
            // directly.
            downstream.onSubscribe(d);
        }
    }
}
