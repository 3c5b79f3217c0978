/*
 * Forwards items downstream only while the downstream has outstanding requests, and discards the
 * rest. subscribeActual wraps each subscriber in a DropSubscriber. That subscriber asks the source
 * for Long.MAX_VALUE and keeps the downstream demand in its own AtomicLong value. When that count
 * is zero, the item goes to the onDrop consumer instead. That consumer is this operator, and its
 * accept ignores the item.
 */
package app;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class BackpressureDrop<T> extends UpstreamFlowable<T, T> implements Consumer<T> {
    /**
     * Points at this operator, so items that arrive without demand reach the empty accept below.
     */
    final Consumer<? super T> onDrop = this;

    public BackpressureDrop(Flowable<T> flowable) {
        super(flowable);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(new DropSubscriber(subscriber, this.onDrop));
    }

    @Override
    public void accept(T t) {
    }

    static final class DropSubscriber<T> extends AtomicLong implements UpstreamSubscriber<T>, Subscription {
        private static final long serialVersionUID = -6246093802440953054L;
        final Consumer<? super T> actual;
        boolean done;
        final Subscriber<? super T> downstream;
        Subscription upstream;

        DropSubscriber(Subscriber<? super T> subscriber, Consumer<? super T> consumer) {
            this.downstream = subscriber;
            this.actual = consumer;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Demand is tracked locally, so the source is asked for everything at once and
                // request never passes demand upstream.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // The AtomicLong holds the demand added by request, and each delivered item is
                // counted against it through RequestCounters.produced. After request(2), a third
                // item that arrives before more requests goes to the drop consumer.
                if (get() != 0) {
                    this.downstream.onNext(t);
                    RequestCounters.produced((AtomicLong) this, 1);
                    return;
                }
                try {
                    this.actual.accept(t);
                } catch (Throwable th) {
                    // Fatal errors propagate from here. Any other throwable from the drop consumer
                    // cancels upstream and ends the stream with that error.
                    ErrorChecks.throwIfFatal(th);
                    cancel();
                    onError(th);
                }
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                RxPlugins.onError(th);
            } else {
                this.done = true;
                this.downstream.onError(th);
            }
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validateRequest(n)) {
                RequestCounters.add(this, n);
            }
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }
}
