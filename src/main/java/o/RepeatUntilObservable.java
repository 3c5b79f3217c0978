/*
 * Subscribes to the same source again each time it completes, forwarding items and errors
 * unchanged. It completes downstream only when the stop condition returns true after a completion.
 * One SwappableHandle stands for every successive upstream subscription, and an AtomicInteger work
 * counter turns repeated subscriptions into a loop instead of recursion.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Repeatedly subscribes to the source until a condition evaluates to true.
 *
 * @param <T> the value type
 */
public final class RepeatUntilObservable<T> extends UpstreamSource<T, T> {
    final StopCondition stop;

    public RepeatUntilObservable(ReactiveSource<T> source, StopCondition until) {
        super(source);
        this.stop = until;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> s) {
        // The handle goes downstream before the first subscription, so disposing it reaches
        // whichever upstream is current.
        SwappableHandle sa = new SwappableHandle();
        s.onSubscribe(sa);

        RepeatUntilSubscriber<T> rs = new RepeatUntilSubscriber<T>(s, stop, sa, source);
        rs.subscribeNext();
    }

    static final class RepeatUntilSubscriber<T> extends AtomicInteger implements ValueObserver<T> {
        private static final long serialVersionUID = -7098360935104053232L;

        final ValueObserver<? super T> downstream;

        final SwappableHandle upstream;

        final SubscribableSource<? extends T> source;

        final StopCondition stop;

        RepeatUntilSubscriber(ValueObserver<? super T> downstream, StopCondition stop,
                SwappableHandle upstream, SubscribableSource<? extends T> source) {
            this.downstream = downstream;
            this.upstream = upstream;
            this.source = source;
            this.stop = stop;
        }

        @Override
        public void onSubscribe(ResourceHandle d) {
            upstream.replace(d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            boolean b;

            try {
                // A throwing condition ends the sequence with that error, unless FatalErrors
                // rethrows it.
                b = stop.evaluate();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            if (b) {
                downstream.onComplete();
            } else {
                subscribeNext();
            }
        }

        void subscribeNext() {
            // Only the caller that moves the counter up from 0 runs the loop; a completion
            // arriving synchronously inside subscribe only increments the counter. Example: missed
            // is 1 and a synchronous completion raises the counter to 2, so addAndGet(-1) leaves 1
            // and the loop subscribes again. If no further completion arrives, the counter drops
            // to 0 and the loop exits.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {
                    source.subscribe(this);

                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }
}
