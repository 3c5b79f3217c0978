/*
 * Wraps a Completable source so that errors accepted by a predicate become completion downstream.
 * Each subscription wraps the downstream observer in one OnErrorObserver. Completion and the
 * subscription handle pass straight through. Each error is tested and either turned into
 * onComplete or forwarded unchanged.
 */
package o;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Completable;

public final class CompletableOnErrorComplete extends Completable {

    final CompletableSource source;

    final Predicate<? super Throwable> predicate;


    public CompletableOnErrorComplete(CompletableSource source, Predicate<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(new OnErrorObserver(observer));
    }

    final class OnErrorObserver implements CompletableObserver {
        private final CompletableObserver downstream;

        OnErrorObserver(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            boolean b;
            try {
                b = predicate.test(e);
            } catch (Throwable ex) {
                // If the predicate itself throws, throwIfFatal rethrows fatal errors. Otherwise
                // the downstream gets the original error and the predicate's failure together in a
                // CompositeException, so a failing predicate never completes the stream.
                Exceptions.throwIfFatal(ex);
                downstream.onError(new CompositeException(e, ex));
                return;
            }
            if (b) {
                downstream.onComplete();
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }
    }
}
