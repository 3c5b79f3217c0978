/*
 * Direct scheduling runs each task synchronously on the calling thread, blocking first for any
 * delay. A worker wraps tasks in TimedRunnable entries keyed by due time and a sequence number,
 * adds them to one priority queue and drains that queue inline on the calling thread; delayed
 * tasks are wrapped in SleepingRunnable so the drain blocks until each is due.
 */
package o;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Runs work on the calling thread. A worker queues tasks scheduled while it is already
 * draining its queue and runs them in order of their due time.
 */
public final class CurrentThreadScheduler extends Scheduler {
    private static final CurrentThreadScheduler INSTANCE = new CurrentThreadScheduler();
    public static CurrentThreadScheduler instance() {
        return INSTANCE;
    }

    @Override
    public Worker createWorker() {
        return new QueueWorker();
    }

    CurrentThreadScheduler() {
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        // Runs at once on the calling thread, so the returned disposable has nothing left to
        // cancel.
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(final Runnable run, final long delay, TimeUnit unit) {
        try {
            // On interrupt the flag is restored, the error goes to RxJavaPlugins and the task is
            // skipped.
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    static final class SleepingRunnable implements Runnable {
        private final Runnable runnable;
        private final QueueWorker worker;
        private final long execTime;

        SleepingRunnable(Runnable runnable, QueueWorker whenScheduled, long execTime) {
            this.runnable = runnable;
            this.worker = whenScheduled;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            if (this.worker.disposed) {
                return;
            }
            // Example: execTime 1500 and now 1200 give a 300 ms sleep; a due time already past
            // skips the sleep.
            long now = this.worker.now(TimeUnit.MILLISECONDS);
            long execTime = this.execTime;
            if (execTime > now) {
                try {
                    Thread.sleep(execTime - now);
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    RxJavaPlugins.onError(ex);
                    return;
                }
            }
            // Checked again because dispose can arrive while this thread sleeps.
            if (!this.worker.disposed) {
                this.runnable.run();
            }
        }
    }

    static final class TimedRunnable implements Comparable<TimedRunnable> {
        final long execTime;
        final Runnable run;
        final int count;
        volatile boolean disposed;
        TimedRunnable(Runnable run, Long execTime, int count) {
            this.run = run;
            this.execTime = execTime;
            this.count = count;
        }
        
        @Override
        public int compareTo(TimedRunnable o) {
            // The due time decides first; count is consulted only when the due times compare
            // equal.
            int result = Comparisons.compare(execTime, o.execTime);
            if (result == 0) {
                return Comparisons.compare(count, o.count);
            }
            return result;
        }
    }

    static final class QueueWorker extends Worker {
        final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<>();
        /**
         * Counts enqueues not yet matched by the drain loop; nonzero means a drain is running.
         */
        private final AtomicInteger wip = new AtomicInteger();
        volatile boolean disposed;
        final AtomicInteger counter = new AtomicInteger();
        
        @Override
        public Disposable schedule(Runnable run) {
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // Example: now 1000 ms and a 2 s delay give execTime 3000.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
            return enqueue(new SleepingRunnable(run, this, execTime), execTime);
        }
        
        Disposable enqueue(Runnable run, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }
            TimedRunnable timedRunnable = new TimedRunnable(run, execTime,
                    counter.incrementAndGet());
            queue.add(timedRunnable);
            // only the caller that finds the queue idle drains it; later callers just enqueue
            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    timedRunnable = queue.poll();
                    if (timedRunnable == null) {
                        // Subtracts the enqueues already seen; if others arrived during the drain,
                        // wip stays positive and the loop polls again. Example: one nested enqueue
                        // leaves wip 2, the first empty poll subtracts 1 leaving 1, the next
                        // brings it to 0 and the drain returns.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else {
                        if (!timedRunnable.disposed) {
                            // Runs inline; a schedule call from inside this task finds wip nonzero
                            // and only queues, so that task runs after this one returns.
                            timedRunnable.run.run();
                        }
                    }
                }
            } else {
                // Only callers that did not drain get a cancelling handle; the draining caller's
                // task has already been handled by the time it returns.
                return Disposables.fromRunnable(new AppendToQueueTask(timedRunnable));
            }
        }
        final class AppendToQueueTask implements Runnable {
            final TimedRunnable timedRunnable;
            AppendToQueueTask(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }
            @Override
            public void run() {
                // The flag also stops an entry that was polled before remove could take it out.
                timedRunnable.disposed = true;
                queue.remove(timedRunnable);
            }
        }
        @Override
        public void dispose() {
            // Does not interrupt a running task; the drain loop clears the queue on its next pass.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
