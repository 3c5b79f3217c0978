/*
 * Passes each value from a source through a side-effect consumer before forwarding it to the
 * downstream observer. If the consumer throws, the exception is reported to Errors, the upstream
 * is disposed, and the downstream gets onError. The shared done flag then drops every later value
 * and error, so the downstream sees at most one error from this observer.
 */
package o;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public final class ConsumerObservable<T> extends Observable<T> {

    final OnSubscribe<T> source;
    final Consumer<? super T> consumer;
    public ConsumerObservable(OnSubscribe<T> source, Consumer<? super T> consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    protected void subscribeActual(PartialObserver<? super T> observer) {
        source.subscribe(new ConsumerObserver(observer));
    }

    final class ConsumerObserver implements PartialObserver<T> {


        final PartialObserver<? super T> downstream;

        /**
         * Stored by onSubscribe so that a consumer failure in onNext can cancel the source, which
         * means onSubscribe must arrive before any onNext.
         */
        Disposable upstream;

        /**
         * Becomes true after the first error, whether it came from the consumer or the source;
         * after that, onNext and onError return without forwarding.
         */
        boolean done;

         ConsumerObserver(PartialObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }
            try {
                consumer.accept(value);
            }
            catch (Throwable ex) {
                // The order matters here: done is set and the upstream disposed before onError, so
                // no further values are passed on after the error and the value that failed is
                // never delivered.
                Errors.onUnhandled(ex);
                done = true;
                upstream.dispose();
                downstream.onError(ex);
                return;
            }
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                return;
            }
            done = true;
            downstream.onError(e);
        }
    }
}
