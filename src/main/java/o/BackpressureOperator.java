/*
 * Asks upstream for unbounded items and forwards each one only while the downstream has
 * outstanding requests, counted in the subscriber's own AtomicLong value. An item that arrives
 * with no demand cancels upstream and ends the stream with MissingBackpressureException. The done
 * flag allows at most one terminal signal.
 */
package o;

import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;

public final class BackpressureOperator<T> extends app.UpstreamFlowable<T, T> {

    public BackpressureOperator(io.reactivex.Flowable<T> source) {
        super(source);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(new SubscriberImpl<>(subscriber));
    }

    static final class SubscriberImpl<T> extends AtomicLong implements BackpressureSource<T>, Subscription {
        private static final long serialVersionUID = -3176480756392482682L;
        Subscription upstream;
        boolean done;
        final Subscriber<? super T> downstream;

        SubscriberImpl(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            Subscription previousUpstream;
            if (!BackpressureHelper.setOnce(this.upstream, s)) {
                return;
            }
            this.upstream = s;
            this.downstream.onSubscribe(this);
            previousUpstream = this.upstream;
            // Upstream is never throttled; onNext enforces demand locally instead.
            previousUpstream.request(Long.MAX_VALUE);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // Example: after request(2), two items pass and produced lowers the count to 0, so a
            // third item takes the error path.
            if (get() != 0) {
                this.downstream.onNext(t);
                BackpressureUtils.produced(this, 1L);
            } else {
                upstream.cancel();
                // onError sets done, so items the upstream still pushes after cancel are dropped.
                onError(new MissingBackpressureException("could not emit value due to lack of requests"));
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A second error cannot go downstream, so it is handed to the global RxJava error
                // hook.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            this.downstream.onComplete();
        }

        @Override
        public void request(long n) {
            if (BackpressureHelper.validate(n)) {
                BackpressureUtils.request(this, n);
            }
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
