/*
 * Counts active observers in a DebounceState guarded by this object's lock and connects the shared
 * source when that count first reaches emitIndex. As observers finish or dispose, it counts down
 * and releases the source at zero, either at once or through a scheduled timer. subscribeActual,
 * onTimeout and complete change the state under the lock; emitValue and releaseOrEmit then dispose
 * the source or reset it with the connection handle that DebounceState received from connect. A
 * subscriber arriving while a release timer is pending cancels it and reuses the connection.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shares one connection to the source {@link ConnectableSource} among its observers: connects once
 * the required number of observers has subscribed and releases the connection when the last
 * observer goes away, optionally after a delay on the given scheduler.
 *
 * @param <T> the value type
 */

public final class TimedDebounce<T> extends ReactiveSource<T> {

    final ConnectableSource<T> source;

    /**
     * This is the observer count at which connect is called. The one-argument constructor uses 1
     * with a zero timeout and no scheduler, and the scheduler is never reached when the timeout is
     * zero.
     */
    final int emitIndex;

    public TimedDebounce(ConnectableSource<T> source) {
        this(source, 1, 0, TimeUnit.NANOSECONDS, null);
    }


    public TimedDebounce(ConnectableSource<T> source, int index, long timeout, TimeUnit unit,
            TaskScheduler scheduler) {
        this.source = source;
        this.emitIndex = index;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    final long timeout;

    final TimeUnit unit;

    final TaskScheduler scheduler;

    @Override
    protected void subscribeActual(ValueObserver<? super T> t) {
        DebounceState state;
        boolean emit = false;
        synchronized (this) {
            state = this.state;

            if (state == null) {
                state = new DebounceState(this);
                this.state = state;
            }

            long i = state.index;
            // A count of zero means the previous last observer may have left a release timer
            // pending; cancelling it keeps the current connection.
            if (i == 0) {
                ResourceHandle timer = state.timer;
                if (timer != null) {
                    timer.dispose();
                }
            }
            long u = i + 1;
            state.index = u;
            // reachedIndex makes connect happen once per state. With emitIndex 2, the first
            // subscriber sets index to 1, the second sets it to 2 and triggers connect, and a
            // third does not trigger it.
            if (!state.reachedIndex && u == emitIndex) {
                state.reachedIndex = true;
                emit = true;
            }
        }

        // Subscribing before connecting attaches the observer before the source can start
        // emitting. Both calls run outside the lock.
        source.subscribe(new TimedObserver<T>(t, this, state));

        if (emit) {
            source.connect(state);
        }
    }


    /**
     * Runs on dispose. A stale state is ignored, and only the drop to zero on a connected state
     * leads to a release.
     */
    void onTimeout(DebounceState event) {
        SwappableHandle d;
        synchronized (this) {
            DebounceState current = state;
            if (current == null || current != event) {
                return;
            }

            long i = event.index - 1;
            event.index = i;
            if (i != 0 || !event.reachedIndex) {
                return;
            }

            if (timeout == 0L) {
                emitValue(event);
                return;
            }

            // The timer is recorded before scheduling, so a new subscriber can cancel it through
            // state.timer.
            d = new SwappableHandle();
            event.timer = d;
        }
        // the delayed release is scheduled outside the lock
        d.replace(scheduler.schedule(event, timeout, unit));
    }


    static final class TimedObserver<T> extends AtomicBoolean implements ValueObserver<T>, ResourceHandle {
        private static final long serialVersionUID = -7419642935409022375L;
        final ValueObserver<? super T> downstream;
        final TimedDebounce<T> parent;
        final DebounceState state;
        ResourceHandle upstream;

        TimedObserver(ValueObserver<? super T> actual, TimedDebounce<T> parent,
                DebounceState state) {
            this.downstream = actual;
            this.parent = parent;
            this.state = state;
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // The flag lets only the first of onError, onComplete or dispose count this observer
            // down; a later error goes to ErrorHooks.
            if (compareAndSet(false, true)) {
                parent.complete(state);
                downstream.onError(t);
            } else {
                ErrorHooks.reportError(t);
            }
        }

        @Override
        public void onComplete() {
            if (compareAndSet(false, true)) {
                parent.complete(state);
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // Upstream is disposed even if the observer has already terminated, but the count
            // drops only once.
            upstream.dispose();
            if (compareAndSet(false, true)) {
                parent.onTimeout(state);
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(ResourceHandle d) {
            if (HandleRefs.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }
    }

    void complete(DebounceState event) {
        synchronized (this) {
            // For a LegacyPublishSource, the state is detached on the first termination but is
            // still counted down, and it is released when the count reaches zero. For other
            // sources, a state that has already been replaced is left alone, and the current state
            // is detached only when its count hits zero.
            if (source instanceof LegacyPublishSource) {
                DebounceState current = this.state;
                if (current != null && current == event) {
                    this.state = null;
                    clearTimer(event);
                }
                long i = event.index - 1;
                event.index = i;
                if (i == 0L) {
                    releaseOrEmit(event);
                }
            } else {
                DebounceState current = this.state;
                if (current != null && current == event) {
                    clearTimer(event);
                    long i = event.index - 1;
                    event.index = i;
                    if (i == 0) {
                        this.state = null;
                        releaseOrEmit(event);
                    }
                }
            }

        }
    }

    void clearTimer(DebounceState event) {
        ResourceHandle timer = event.timer;
        if (timer != null) {
            timer.dispose();
            event.timer = null;
        }
    }

    /**
     * Disposes a source that is itself a handle; otherwise a ResettableSource is reset with the
     * connection handle held in the state.
     */
    void releaseOrEmit(DebounceState event) {
        ConnectableSource<T> src = source;
        if (src instanceof ResourceHandle) {
            ((ResourceHandle) src).dispose();
        } else if (src instanceof ResettableSource) {
            ((ResettableSource) src).resetIf(event.get());
        }
    }

    void emitValue(DebounceState event) {
        synchronized (this) {
            // Rechecked under the lock, because an observer may have subscribed while the timer
            // waited or the state may have been replaced.
            if (event.index == 0 && event == state) {
                state = null;
                ResourceHandle v = event.get();

                HandleRefs.dispose(event);
                ConnectableSource<T> src = source;
                if (src instanceof ResourceHandle) {
                    ((ResourceHandle) src).dispose();
                } else if (src instanceof ResettableSource) {
                    if (v == null) {
                        // the connection handle has not arrived yet; reset once it does
                        event.pendingEmit = true;
                    } else {
                        ((ResettableSource) src).resetIf(v);
                    }
                }
            }
        }
    }

    /**
     * Holds the connection handle delivered through accept, along with the observer count, the
     * pending timer and the flags. run is what the scheduler invokes after the timeout.
     */
    static final class DebounceState extends AtomicReference<ResourceHandle> implements Runnable, ValueConsumer<ResourceHandle> {
        private static final long serialVersionUID = -4552101107598366241L;
        final TimedDebounce<?> parent;
        long index;
        ResourceHandle timer;
        boolean reachedIndex;
        boolean pendingEmit;

        DebounceState(TimedDebounce<?> parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            parent.emitValue(this);
        }

        @Override
        public void accept(ResourceHandle d) throws Exception {
            HandleRefs.replace(this, d);

            synchronized (parent) {
                // pendingEmit is set only when the source is a ResettableSource, so this cast
                // holds.
                if (pendingEmit) {
                    ((ResettableSource) parent.source).resetIf(d);
                }
            }
        }
    }

    /**
     * The current shared state, read and written under this object's lock. It is null before the
     * first subscriber and after it has been detached.
     */
    TimedDebounce.DebounceState state;


}
