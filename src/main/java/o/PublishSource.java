package o;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

/**
 * A connectable source which shares an underlying source and dispatches source values to
 * subscribers in a backpressure-aware manner.
 *
 * @param <T> the value type
 */
public final class PublishSource<T> extends getMinHeight<T>
    implements ResettableSource {
    /** The upstream source. */
    final getDesignTool<T> source;
    /** Holds the current subscriber that is, will be or just was subscribed to the source. */
    final AtomicReference<PublishSubscriber<T>> subscriber;
    /** The size of the prefetch buffer. */
    final int bufferSize;

    /**
     * Creates a publish source.
     */
    public PublishSource(getDesignTool<T> source, int bufferSize) {
        this.source = source;
        this.bufferSize = bufferSize;
        this.subscriber = new AtomicReference<PublishSubscriber<T>>();
    }

    @Override
    public void onMessageChannelReady(Consumer<? super CardViewApi17Impl> connection) {
        // Reuse the current subscriber unless it is missing or disposed. A failed compareAndSet
        // means another thread installed one first, so the loop retries.
        PublishSubscriber<T> ps;
        // create a new subscriber only if there isn't a usable one
        for (;;) {
            ps = subscriber.get();
            if (ps == null || ps.isDisposed()) {
                // we need to create a new subscriber and try replacing
                PublishSubscriber<T> u = new PublishSubscriber<T>(subscriber, bufferSize);
                if (!subscriber.compareAndSet(ps, u)) {
                    continue;
                }
                ps = u;
            }
            break;
        }

        // Only the caller that flips connected from false to true subscribes to the source, so
        // connecting again while connected never subscribes twice. The plain read skips the
        // compareAndSet once connected.
        boolean doConnect = !ps.connected.get() && ps.connected.compareAndSet(false, true);

        try {
            // The callback gets the subscriber before the source is subscribed. If it throws, the
            // exception is rethrown and the source is not subscribed by this call.
            connection.accept(ps);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            throw CustomAttribute.ICustomTabsCallback(ex);
        }

        if (doConnect) {
            source.extraCallbackWithResult(ps);
        }
    }

    @Override
    protected void onNavigationEvent(getNanoTime<? super T> s) {
        // Unlike connecting, a disposed subscriber is not replaced here. Adding to it fails, and
        // the child gets onError or onComplete instead.
        for (;;) {
            // get the current subscriber
            PublishSubscriber<T> r = subscriber.get();

            // if there isn't one
            if (r == null) {

                PublishSubscriber<T> u = new PublishSubscriber<T>(subscriber, bufferSize);
                // try setting a new subscriber
                if (!subscriber.compareAndSet(r, u)) {
                    // did not work, perhaps a new subscriber arrived
                    // and created a new one, loop again
                    continue;
                }

                r = u;
            }

            // create the backpressure-managing producer for this child
            InnerSubscription<T> inner = new InnerSubscription<T>(s, r);
            // The child gets its subscription before it is added. Requests it makes during this
            // call pile up in inner and are served by the drain below.
            s.extraCallbackWithResult(inner);

            if (r.add(inner)) {
                // if cancellation happened while we were adding the producer
                // to an active subscriber, let's remove it promptly
                if (inner.isCancelled()) {
                    r.remove(inner);
                } else {
                    r.drain();
                }
                break;
            }
            // the subscriber has already terminated: relay its terminal event
            Throwable ex = r.error;
            if (ex != null) {
                s.onError(ex);
            } else {
                s.onComplete();
            }
            break;
        }
    }
    /**
     * Clears the holder only while it still references this subscriber, so a newer one installed
     * meanwhile is kept.
     */
    @Override
    public void resetIf(ResourceHandle inner) {
        // clear the current subscriber if it is still the given one
        subscriber.compareAndSet((PublishSubscriber<T>)inner, null);
    }

    /**
     * Tracks the subscribed Subscribers and relays signals to them
     * respecting their individual backpressure.
     *
     * @param <T> the value type
     */
    static final class PublishSubscriber<T>
    extends AtomicInteger
    implements BackpressureSource<T>, CardViewApi17Impl {

        private static final long serialVersionUID = -1672047311619175801L;

        /**
         * EMPTY and TERMINATED are distinct zero-length arrays compared by identity. TERMINATED
         * marks the end state, while EMPTY only means no children yet.
         */
        static final InnerSubscription[] EMPTY = new InnerSubscription[0];
        static final InnerSubscription[] TERMINATED = new InnerSubscription[0];

        /** Holds the terminal error if any. */
        Throwable error;

        /** The fusion mode of the upstream. */
        int sourceMode;

        /** Indicates the upstream has terminated. */
        volatile boolean done;
        /** Indicates that the connection has been made. */
        final AtomicBoolean connected;
        /** Guards against multiple Subscriptions setting the upstream. */
        final AtomicReference<Subscription> upstream;

        /** The array of currently subscribed subscribers. */
        final AtomicReference<InnerSubscription<T>[]> subscribers;
        /** The shared holder of the current subscriber, cleared on dispose. */
        final AtomicReference<PublishSubscriber<T>> current;
        /** The size of the fusion queue or prefetch amount. */
        final int bufferSize;
        /** The number of elements consumed since the last request. */
        int produced;

        /** The queue of upstream items, set on subscription. */
        volatile SimpleQueue<T> queue;

        PublishSubscriber(AtomicReference<PublishSubscriber<T>> current, int bufferSize) {
            this.current = current;
            this.upstream = new AtomicReference<Subscription>();
            this.connected = new AtomicBoolean();
            this.bufferSize = bufferSize;
            this.subscribers = new AtomicReference<InnerSubscription<T>[]>(EMPTY);
        }

        @Override
        public void dispose() {
            // Once TERMINATED is set, isDisposed is true and later adds fail. Children present at
            // that moment are dropped without a terminal signal.
            subscribers.getAndSet(TERMINATED);
            current.compareAndSet(this, null);
            SubscriptionHelper.cancel(upstream);
        }

        @Override
        public boolean isDisposed() {
            return subscribers.get() == TERMINATED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (!SubscriptionHelper.setOnce(upstream, s)) {
                return;
            }
            if (s instanceof QueueSubscription) {
                @SuppressWarnings("unchecked")
                QueueSubscription<T> qs = (QueueSubscription<T>) s;

                // negotiate a fused queue with the upstream
                int m = qs.requestFusion(7);
                // Mode 1: the queue already holds every value. So done is set at once, nothing is
                // ever requested, and a drain delivers them.
                if (m == 1) {
                    sourceMode = m;
                    queue = qs;
                    done = true;
                    drain();
                    return;
                }
                // Mode 2: values land in the fused queue, and onNext only triggers a drain. The
                // first bufferSize items are still requested.
                if (m == 2) {
                    sourceMode = m;
                    queue = qs;

                    s.request(bufferSize);

                    return;
                }
            }

            // Any other upstream gets a bounded queue of bufferSize and an initial request of the
            // same size.
            queue = new SpscArrayQueue<T>(bufferSize);

            s.request(bufferSize);
        }

        @Override
        public void onNext(T t) {
            // Only mode 0 offers into the queue here. A full queue means upstream sent more than
            // requested, which ends the stream with an error.
            if (sourceMode == 0 && !queue.offer(t)) {
                onError(new MissingBackpressureException("Prefetch queue is full?!"));
                return;
            }
            drain();
        }

        @Override
        public void onError(Throwable t) {
            // Once done, a later error goes to RxPlugins instead of the children.
            if (done) {
                RxJavaPlugins.onError(t);
            } else {
                // error is written before the volatile done, so a drain that reads done as true
                // also sees the error.
                error = t;
                done = true;
                drain();
            }
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        /**
         * Emits queued values to the current subscribers as far as they have requested them.
         */
        @SuppressWarnings("unchecked")
        void drain() {
            // Work-in-progress counter. Only the thread moving it from 0 runs the loop. Other
            // callers just increment it, which makes the running loop go round again.
            if (getAndIncrement() != 0) {
                return;
            }

            // the queue and the number of items consumed since the last request
            SimpleQueue<T> q = queue;
            // produced survives between drains, so replenishing stays on schedule across calls.
            int k = produced;

            // Replenish after three quarters of the buffer is consumed. For example, bufferSize
            // 128 gives lim 96, so every 96 polled items request 96 more.
            int lim = bufferSize - (bufferSize >> 2);
            boolean canRequest = sourceMode != 1;

            int missed = 1;

            outer:
            for (;;) {

                // queue is null until upstream subscribes, so a drain may find nothing to read. It
                // is read again below before looping.
                if (q != null) {
                    // the smallest outstanding demand among the subscribers that are not cancelled
                    long max = Long.MAX_VALUE;

                    boolean unbounded = false;

                    InnerSubscription<T>[] a = subscribers.get();

                    // The slowest child paces everyone: demand is the smallest
                    // requested-minus-emitted among children not cancelled. For example, requests
                    // of 10 and 3 with none emitted allow 3 items.
                    for (InnerSubscription<T> inner : a) {
                        long mr = inner.get();
                        if (mr != Long.MIN_VALUE) {
                            max = Math.min(max, mr - inner.emitted);
                            unbounded = true;
                        }
                    }

                    // With no live child, nothing is polled. Values stay queued for a later child
                    // rather than being dropped.
                    if (!unbounded) {
                        max = 0;
                    }

                    while (max != 0) {

                        // done is read before polling, so done together with an empty poll proves
                        // no value can still arrive.
                        boolean d = done;
                        T v;

                        try {
                            // A failing poll cancels upstream, clears the queue and errors all
                            // children. The return leaves the counter non-zero, so later drain
                            // calls exit at once.
                            v = q.poll();
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            upstream.get().cancel();
                            q.clear();
                            done = true;
                            errorAll(ex);
                            return;
                        }
                        boolean empty = v == null;

                        // A terminal return also leaves the counter non-zero, which stops any
                        // further emission.
                        if (checkTerminated(d, empty)) {
                            return;
                        }

                        if (empty) {
                            break;
                        }

                        // Every live child receives the same value. A child cancelled during this
                        // loop is skipped.
                        for (InnerSubscription<T> inner : a) {
                            if (!inner.isCancelled()) {
                                inner.child.onNext(v);
                                inner.emitted++;
                            }
                        }

                        // k counts items taken from the queue, not deliveries, so requests to
                        // upstream do not grow with the number of children.
                        if (canRequest && ++k == lim) {
                            k = 0;
                            upstream.get().request(lim);
                        }

                        max--;

                        // the subscribers changed: recompute the demand
                        if (a != subscribers.get()) {
                            continue outer;
                        }
                    }

                    // Completion and errors are detected here even when no child has demand left.
                    if (checkTerminated(done, q.isEmpty())) {
                        return;
                    }
                }

                produced = k;
                // Subtracting what was handled drops the counter to zero unless more drain calls
                // arrived meanwhile.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
                if (q == null) {
                    q = queue;
                }
            }
        }

        /**
         * Checks if the upstream is done and all queued values have been delivered.
         * @param d the done indicator
         * @param empty the empty indicator
         * @return true if checking should be ended
         */
        boolean checkTerminated(boolean d, boolean empty) {
            // Termination only happens once the queue is drained, and a stored error wins over
            // completion. Swapping in TERMINATED makes later children fail to add and get the
            // terminal event directly.
            if (d && empty) {
                Throwable e = error;
                if (e != null) {
                    errorAll(e);
                } else {
                    for (InnerSubscription<T> inner : subscribers.getAndSet(TERMINATED)) {
                        if (!inner.isCancelled()) {
                            inner.child.onComplete();
                        }
                    }
                }
                return true;
            }
            return false;
        }

        @SuppressWarnings("unchecked")
        void errorAll(Throwable ex) {
            // getAndSet hands the array over once, so each child gets at most one terminal signal.
            for (InnerSubscription<T> inner : subscribers.getAndSet(TERMINATED)) {
                if (!inner.isCancelled()) {
                    inner.child.onError(ex);
                }
            }
        }

        /**
         * Atomically adds the producer to the subscribers arrays.
         * @param inner the producer to add
         * @return true if successful, false if the subscriber is terminated
         */
        boolean add(InnerSubscription<T> inner) {
            InnerSubscription<T>[] c;
            InnerSubscription<T>[] u;
            // Copy-on-write: drain iterates a snapshot array while adds build a new one. Fails
            // once the subscriber is terminated.
            do {
                c = subscribers.get();

                if (c == TERMINATED) {
                    return false;
                }

                int len = c.length;

                u = new InnerSubscription[len + 1];
                System.arraycopy(c, 0, u, 0, len);
                u[len] = inner;

            } while (!subscribers.compareAndSet(c, u));
            return true;
        }

        /**
         * Atomically removes the producer from the subscribers arrays.
         * @param inner the producer to remove
         */
        @SuppressWarnings("unchecked")
        void remove(InnerSubscription<T> inner) {
            for (;;) {
                InnerSubscription<T>[] c = subscribers.get();
                int len = c.length;
                // A zero length covers both EMPTY and TERMINATED, so removing never revives a
                // terminated subscriber.
                if (len == 0) {
                    return;
                }

                int j = -1;

                for (int i = 0; i < len; i++) {
                    if (c[i] == inner) {
                        j = i;
                        break;
                    }
                }

                if (j < 0) {
                    return;
                }

                InnerSubscription<T>[] u;
                // Removing the last child reuses the shared EMPTY array.
                if (len == 1) {
                    u = EMPTY;
                } else {

                    u = new InnerSubscription[len - 1];

                    // Copies everything except index j. For example, len 4 and j 1 copies element
                    // 0, then elements 2 and 3 into slots 1 and 2.
                    System.arraycopy(c, 0, u, 0, j);
                    System.arraycopy(c, j + 1, u, j, len - j - 1);
                }
                if (subscribers.compareAndSet(c, u)) {
                    return;
                }
            }
        }
    }

    /**
     * Wraps the actual subscriber, tracks its requests and makes cancellation
     * to remove itself from the current subscribers array.
     *
     * @param <T> the value type
     */
    static final class InnerSubscription<T> extends AtomicLong implements getScene {
        private static final long serialVersionUID = 2845000326761540265L;
        /** The actual child subscriber. */
        final getNanoTime<? super T> child;
        /** The parent subscriber-to-source used for cancelling and removing this inner via add/remove. */
        final PublishSubscriber<T> parent;
        /**
         * The already emitted amount for fast-path emission.
         */
        long emitted;

        /**
         * The value holds the requested amount, and Long.MIN_VALUE marks cancellation.
         */
        InnerSubscription(getNanoTime<? super T> child, PublishSubscriber<T> parent) {
            this.child = child;
            this.parent = parent;
        }

        @Override
        public void onNavigationEvent(long n) {
            // Adds n to the requested amount, then drains so newly allowed items go out.
            BackpressureHelper.addCancel(this, n);
            parent.drain();
        }

        @Override
        public void extraCallback() {
            // Only the first cancel removes this child. The drain runs because the remaining
            // children's minimum demand may now be higher.
            if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
                parent.remove(this);
                parent.drain();
            }
        }

        /**
         * Returns true if this inner subscription has been cancelled.
         * @return true if this inner subscription has been cancelled
         */
        public boolean isCancelled() {
            return get() == Long.MIN_VALUE;
        }
    }
}
