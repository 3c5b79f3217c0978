/*
 * Moves a stream's signals onto a worker of the given scheduler. The upstream is subscribed with a
 * SizedObserver, which queues items and schedules itself as a Runnable to replay them downstream
 * on the worker. An ImmediateScheduler skips this and subscribes the downstream directly. The
 * observer's atomic integer counts pending drain requests: only the caller that raises it from 0
 * schedules a run, and that run loops until it brings the count back to 0. The observer can also
 * take items straight from a fusable upstream queue, or let its own downstream poll items itself.
 */
package app;

import o.ArrayMap;
import o.CardViewApi17Impl;
import o.Pools$Pool;
import o.RoundRectDrawableWithShadow;

public final class SizedObservable<T> extends SourcedStream<T, T> {
    /**
     * When true, an error reaches the downstream only after every queued item has been sent; when
     * false, the error cuts the queue short.
     */
    final boolean delayError;
    /**
     * Size passed to the queue that is created when the upstream does not fuse.
     */
    final int bufferSize;
    final WorkScheduler source;

    public SizedObservable(StreamSource<T> streamSource, WorkScheduler scheduler, boolean delayError, int bufferSize) {
        super(streamSource);
        this.source = scheduler;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(StreamObserver<? super T> observer) {
        WorkScheduler scheduler = this.source;
        // The immediate scheduler needs no hand-off, so no observer or queue is created.
        if (scheduler instanceof ImmediateScheduler) {
            this.upstream.subscribe(observer);
            return;
        }
        this.upstream.subscribe(new SizedObserver(observer, scheduler.createWorker(), this.delayError, this.bufferSize));
    }

    static final class SizedObserver<T> extends AtomicQueueDisposable<T> implements StreamObserver<T>, Runnable {
        private static final long serialVersionUID = 6576896619930983584L;
        /**
         * Mode 1 means the fused queue already holds every item, so the source is treated as done
         * at once. Mode 2 means items arrive in the fused queue and onNext only triggers a drain.
         */
        int sourceMode;
        final StreamObserver<? super T> downstream;
        final boolean delayError;
        final int bufferSize;
        final WorkScheduler.Worker worker;
        Throwable error;
        /**
         * Set when the downstream accepts fusion. In that case a run only signals the downstream,
         * which then polls items through this observer's queue methods.
         */
        boolean outputFused;
        volatile boolean disposed;
        CardViewApi17Impl upstream;
        ArrayMap<T> queue;
        volatile boolean done;

        SizedObserver(StreamObserver<? super T> observer, WorkScheduler.Worker worker, boolean delayError, int bufferSize) {
            this.downstream = observer;
            this.worker = worker;
            this.delayError = delayError;
            this.bufferSize = bufferSize;
        }

        public void onSubscribe(CardViewApi17Impl releasable) {
            // Setup runs only when this helper call returns true; otherwise nothing is assigned
            // and the downstream is not subscribed.
            if (RoundRectDrawableWithShadow.extraCallback(this.upstream, releasable)) {
                this.upstream = releasable;
                if (releasable instanceof FusableDisposableQueue) {
                    FusableDisposableQueue fusable = (FusableDisposableQueue) releasable;
                    int mode = fusable.requestFusion(7);
                    if (mode == 1) {
                        this.sourceMode = mode;
                        this.queue = fusable;
                        // In mode 1 the fused queue is final, so the source is marked done and an
                        // immediate drain emits everything.
                        this.done = true;
                        this.downstream.onSubscribe(this);
                        drain();
                        return;
                    } else if (mode == 2) {
                        this.sourceMode = mode;
                        this.queue = fusable;
                        // In mode 2 nothing is drained yet; later onNext calls request the drains.
                        this.downstream.onSubscribe(this);
                        return;
                    }
                }
                // Without fusion, a queue sized by bufferSize is created before the downstream is
                // subscribed, so onNext always has a queue to offer to.
                this.queue = new Pools$Pool(this.bufferSize);
                this.downstream.onSubscribe(this);
            }
        }

        public void onNext(T t) {
            if (!this.done) {
                // In mode 2 the item is already in the fused queue, so only a drain is requested.
                if (this.sourceMode != 2) {
                    this.queue.onNavigationEvent(t);
                }
                drain();
            }
        }

        public void onError(Throwable th) {
            // A terminal signal that arrives after done cannot reach the downstream, so it goes to
            // the global error hook.
            if (this.done) {
                ErrorHooks.onError(th);
                return;
            }
            // The error is stored before the volatile done flag is set, so a drain that sees done
            // also sees the error.
            this.error = th;
            this.done = true;
            drain();
        }

        public void onComplete() {
            if (!this.done) {
                this.done = true;
                drain();
            }
        }

        public void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                this.upstream.dispose();
                this.worker.dispose();
                // The queue is cleared here only if no drain was running, that is when the count
                // was 0; otherwise the running drain clears it when it sees disposed. With fused
                // output the downstream polls the queue itself, so this clear is skipped.
                if (!this.outputFused && getAndIncrement() == 0) {
                    this.queue.onMessageChannelReady();
                }
            }
        }

        public boolean isDisposed() {
            return this.disposed;
        }

        void drain() {
            // Only the change from 0 schedules the worker; other calls just raise the count so the
            // active run loops again.
            if (getAndIncrement() == 0) {
                this.worker.schedule(this);
            }
        }

        void drainNormal() {
            ArrayMap<T> q = this.queue;
            StreamObserver<? super T> observer = this.downstream;
            int i = 1;
            while (!checkTerminated(this.done, q.extraCallbackWithResult(), observer)) {
                while (true) {
                    // done is read before the poll, so when it was true and the poll finds
                    // nothing, no item can still be on its way.
                    boolean isDone = this.done;
                    T item;
                    try {
                        item = q.ICustomTabsCallback();
                    } catch (Throwable th) {
                        FatalErrors.throwIfFatal(th);
                        this.disposed = true;
                        this.upstream.dispose();
                        q.onMessageChannelReady();
                        observer.onError(th);
                        this.worker.dispose();
                        return;
                    }
                    boolean empty = item == null;
                    if (checkTerminated(isDone, empty, observer)) {
                        return;
                    }
                    if (empty) {
                        // Subtracts the drain requests handled so far; a non-zero result means new
                        // requests arrived, so the outer loop runs again. For example, with the
                        // count at 3 when the run starts, i is 1, addAndGet(-1) gives 2 and the
                        // loop continues; the next empty poll calls addAndGet(-2), which gives 0
                        // and exits.
                        i = addAndGet(-i);
                        if (i == 0) {
                            return;
                        }
                        break;
                    }
                    observer.onNext(item);
                }
            }
        }

        void drainFused() {
            int i = 1;
            do {
                if (this.disposed) {
                    return;
                }
                boolean isDone = this.done;
                Throwable th = this.error;
                // Unless delayError is set, a stored error is sent at once, without a final poll
                // signal.
                if (this.delayError || !isDone || th == null) {
                    // With fused output, a null onNext only tells the downstream to poll; the
                    // items themselves come through this observer's ICustomTabsCallback.
                    this.downstream.onNext(null);
                    if (isDone) {
                        this.disposed = true;
                        Throwable th2 = this.error;
                        if (th2 != null) {
                            this.downstream.onError(th2);
                        } else {
                            this.downstream.onComplete();
                        }
                        this.worker.dispose();
                        return;
                    }
                    i = addAndGet(-i);
                } else {
                    this.disposed = true;
                    this.downstream.onError(this.error);
                    this.worker.dispose();
                    return;
                }
            } while (i != 0);
        }

        public void run() {
            if (this.outputFused) {
                drainFused();
            } else {
                drainNormal();
            }
        }

        /**
         * Returns true once the stream has ended here, after sending the terminal event and
         * disposing the worker. If disposed was already set, it only clears the queue.
         */
        boolean checkTerminated(boolean isDone, boolean empty, StreamObserver<? super T> observer) {
            if (this.disposed) {
                this.queue.onMessageChannelReady();
                return true;
            } else if (!isDone) {
                return false;
            } else {
                Throwable th = this.error;
                // With delayError, termination waits until the queue is empty and then sends
                // either the error or completion.
                if (this.delayError) {
                    if (!empty) {
                        return false;
                    }
                    this.disposed = true;
                    if (th != null) {
                        observer.onError(th);
                    } else {
                        observer.onComplete();
                    }
                    this.worker.dispose();
                    return true;
                } else if (th != null) {
                    this.disposed = true;
                    this.queue.onMessageChannelReady();
                    observer.onError(th);
                    this.worker.dispose();
                    return true;
                } else if (!empty) {
                    return false;
                } else {
                    this.disposed = true;
                    observer.onComplete();
                    this.worker.dispose();
                    return true;
                }
            }
        }

        public int requestFusion(int mode) {
            // Only requests that include bit 2 are accepted, and they always get 2 back; any other
            // request gets 0 and stays on the normal drain path.
            if ((mode & 2) == 0) {
                return 0;
            }
            this.outputFused = true;
            return 2;
        }

        /**
         * These queue methods let a fused downstream poll, clear and test this observer's queue
         * directly.
         */
        public T ICustomTabsCallback() throws Exception {
            return this.queue.ICustomTabsCallback();
        }

        public void onMessageChannelReady() {
            this.queue.onMessageChannelReady();
        }

        public boolean extraCallbackWithResult() {
            return this.queue.extraCallbackWithResult();
        }
    }
}
