/*
 * Turns a single-value source into a completion-only result. Subscribing wraps the downstream
 * CompletionObserver in ObserverWrapper, which forwards subscription and errors unchanged and
 * turns success into onComplete.
 */
package o;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

final public class SourceObservable<T> extends SuggestionResult {

    final SingleSource<T> source;

    public SourceObservable(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletionObserver s) {
        // Each subscribe call makes a fresh wrapper, so the source receives one subscription for
        // each downstream subscriber.
        source.subscribe(new ObserverWrapper<>(s));
    }

    static final class ObserverWrapper<T> implements SingleObserver<T> {

        final CompletionObserver downstream;

        ObserverWrapper(CompletionObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream Disposable is passed through as is, so the downstream holds the handle
            // to the source itself.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T t) {
            // the value itself is discarded, only completion is signalled
            downstream.onComplete();
        }

    }
}
