/*
 * Wraps a source so that an error consumer runs before any error reaches the subscriber.
 * Subscribing wraps the downstream observer in ErrorObserver and subscribes that wrapper to the
 * source. Subscription and success signals pass straight through, and only the error path is
 * intercepted.
 */
package o;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

public final class ErrorConsumerSingle<T> extends setContentPadding<T> {
    final setUseCompatPadding<T> source;
    final Consumer<? super Throwable> onErrorConsumer;

    public ErrorConsumerSingle(setUseCompatPadding<T> source, Consumer<? super Throwable> onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    protected void onNavigationEvent(setPreventCornerOverlap<? super T> observer) {
        this.source.extraCallback(new ErrorObserver(observer));
    }

    final class ErrorObserver implements setPreventCornerOverlap<T> {
        private final setPreventCornerOverlap<? super T> downstream;

        ErrorObserver(setPreventCornerOverlap<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(CardViewApi17Impl disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public void ICustomTabsCallback(T t) {
            this.downstream.ICustomTabsCallback(t);
        }

        @Override
        public void onError(Throwable th) {
            // If the consumer itself throws, throwIfFatal rethrows fatal errors, and any other
            // failure is combined with the original into a CompositeException, so downstream still
            // gets a single error.
            try {
                ErrorConsumerSingle.this.onErrorConsumer.accept(th);
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                th = new CompositeException(th, th2);
            }
            this.downstream.onError(th);
        }
    }
}
