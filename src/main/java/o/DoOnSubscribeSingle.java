/*
 * A Single operator that runs a consumer with the upstream disposable before the downstream
 * observer receives onSubscribe. If the consumer throws, the upstream is disposed, the downstream
 * gets the error through an empty disposable, and the done flag suppresses later upstream signals.
 */
package o;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.SingleSource;
import io.reactivex.Single;

public final class DoOnSubscribeSingle<T> extends Single<T> {
    final SingleSource<T> source;
    final Consumer<? super Disposable> consumer;

    public DoOnSubscribeSingle(SingleSource<T> source, Consumer<? super Disposable> consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new DoOnSubscribeObserver<>(observer, this.consumer));
    }

    static final class DoOnSubscribeObserver<T> implements SingleObserver<T> {
        /**
         * Set only when the consumer fails; after that, success values are dropped and errors go
         * to the global RxJavaPlugins handler.
         */
        boolean done;
        final SingleObserver<? super T> downstream;
        final Consumer<? super Disposable> consumer;

        DoOnSubscribeObserver(SingleObserver<? super T> downstream, Consumer<? super Disposable> consumer) {
            this.downstream = downstream;
            this.consumer = consumer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            try {
                this.consumer.accept(disposable);
            } catch (Throwable th) {
                // Fatal errors are rethrown instead of being routed to the observer.
                Exceptions.throwIfFatal(th);
                this.done = true;
                disposable.dispose();
                // Sends onSubscribe with an empty disposable and then onError, so the downstream
                // still sees onSubscribe before any terminal signal.
                EmptyDisposable.error(th, this.downstream);
                return;
            }
            // The downstream receives the original disposable, so disposing downstream reaches the
            // upstream directly.
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public void onSuccess(T t) {
            if (!this.done) {
                this.downstream.onSuccess(t);
            }
        }

        @Override
        public void onError(Throwable th) {
            // The downstream has already received an error, so a late one cannot be delivered a
            // second time.
            if (this.done) {
                RxJavaPlugins.onError(th);
            } else {
                this.downstream.onError(th);
            }
        }
    }
}
