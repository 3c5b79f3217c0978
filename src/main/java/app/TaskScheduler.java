package app;

import java.util.concurrent.TimeUnit;

/**
 * Abstract base class for schedulers that run tasks on {@link Worker}s.
 */
public abstract class TaskScheduler {

    /**
     * Whether the current time is taken from {@link System#nanoTime()} instead of the wall clock.
     */
    static boolean useNanoTime;

    static {
        // Boolean.getBoolean is true only when the property is "true", ignoring case. A missing or
        // other value keeps the wall clock. It is read once, at class initialization.
        useNanoTime = Boolean.getBoolean("rx2.scheduler.use-nanotime");
    }

    /**
     * Clock drift, in nanoseconds, that periodic tasks tolerate before they are realigned to the current time.
     */
    static final long driftToleranceNanos = TimeUnit.MINUTES.toNanos(
            Long.getLong("rx2.scheduler.drift-tolerance", 15));

    /**
     * With nanoTime the value is only meaningful as a difference between readings, not as a date.
     * TimeUnit.convert truncates: 1500 ms asked for in seconds gives 1.
     */
    static long nowUnit(TimeUnit unit) {
        if (!useNanoTime) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
        return unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
    }

    /**
     * Creates a new {@link Worker} to schedule tasks on.
     * <p>
     * The worker should be disposed with {@link Worker#dispose} when its work is done.
     *
     * @return the Worker instance
     */
    public abstract Worker createWorker();

    /**
     * Returns the current time of this scheduler in the specified time unit.
     * @param unit the time unit of the result
     * @return the time
     */
    public long now(TimeUnit unit) {
        return nowUnit(unit);
    }

    /**
     * Starts this scheduler.
     */
    public void start() {
        // default is no-op
    }

    /**
     * Schedules the given task to run without delay.
     * @param run the task to schedule
     * @return the handle that allows cancelling the task.
     */
    public DisposableHandle scheduleDirect(Runnable run) {
        // This goes through schedule, so each direct call also creates, and later disposes, its
        // own worker.
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Schedules the given task to run after the given delay on a new worker,
     * which is disposed once the task has run.
     * @param run the task to schedule
     * @param delay the delay amount
     * @param unit the delay unit
     * @return the handle that allows cancelling the task.
     */
    public DisposableHandle schedule(Runnable run, long delay, TimeUnit unit) {
        final Worker w = createWorker();

        final Runnable decoratedRun = RunnableHooks.onSchedule(run);

        DisposeTask task = new DisposeTask(decoratedRun, w);

        // The worker's own handle is dropped. Cancelling goes through the returned task, which
        // disposes the whole worker.
        w.schedule(task, delay, unit);

        return task;
    }

    /**
     * Schedules the specified runnable on a new worker with the given initial delay and repeat period.
     * @param run the task to execute
     * @param initialDelay the initial delay
     * @param period the period
     * @param unit the time unit
     * @return the handle that allows cancelling the task.
     */
    public DisposableHandle schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        final Worker w = createWorker();

        final Runnable decoratedRun = RunnableHooks.onSchedule(run);

        SchedulerPeriodicTask periodicTask = new SchedulerPeriodicTask(decoratedRun, w);

        DisposableHandle d = w.schedulePeriodically(periodicTask, initialDelay, period, unit);
        // The shared empty handle from the worker is passed back unchanged, and the periodic task
        // is not returned.
        if (d == EmptyDisposableHandle.INSTANCE) {
            return d;
        }

        return periodicTask;
    }

    /**
     * Runs scheduled tasks; disposing it cancels its work.
     */
    public abstract static class Worker implements DisposableHandle {

        /**
         * Schedules the work to run.
         * <p>The default implementation schedules with a delay of 0.
         * @param run the Runnable to execute
         * @return the handle that lets one cancel this particular task.
         */
        public DisposableHandle schedule(Runnable run) {
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        /**
         * Schedules the work to run after the given delay.
         * @param run the work to schedule
         * @param delay the delay amount
         * @param unit the time unit
         * @return the handle that lets one cancel the scheduled task.
         */
        public abstract DisposableHandle schedule(Runnable run, long delay, TimeUnit unit);

        /**
         * Schedules the specified runnable with the given initial delay and repeat period.
         * @param run the task to execute
         * @param initialDelay the initial delay
         * @param period the period
         * @param unit the time unit
         * @return the handle that allows cancelling the task.
         */
        public DisposableHandle schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
            // mar is what callers get and is built around first. Each later run swaps in the
            // handle of the next run.
            final SequentialHandle first = new SequentialHandle();

            final SequentialHandle mar = new SequentialHandle(first);

            final Runnable decoratedRun = RunnableHooks.onSchedule(run);

            long periodInNanoseconds = unit.toNanos(period);
            long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
            // Example: now N, initialDelay 2 s, period 1 s. Ticks are aimed at N+2e9, N+3e9, N+4e9
            // ns, and so on.
            long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);

            PeriodicDirectTask periodicTask = new PeriodicDirectTask(firstStartInNanoseconds, decoratedRun, firstNowNanoseconds,
                    mar, periodInNanoseconds);

            // only the first run is scheduled here; the task reschedules itself afterwards
            DisposableHandle d = schedule(periodicTask, initialDelay, unit);
            // The empty sentinel is returned as is and never stored in first.
            if (d == EmptyDisposableHandle.INSTANCE) {
                return d;
            }
            first.replace(d);

            return mar;
        }

        /**
         * Returns the current time of this instance in the specified time unit.
         * @param unit the time unit of the result
         * @return the time
         */
        public long now(TimeUnit unit) {
            return nowUnit(unit);
        }

        /**
         * Ticks stay aligned to startInNanoseconds + count * period. count is the number of
         * completed runs. Only one run is pending at a time, because the next one is scheduled at
         * the end of run().
         */
        final class PeriodicDirectTask implements Runnable {
            final Runnable decoratedRun;
            final SequentialHandle periodic;
            final long periodInNanoseconds;
            long count;
            long lastNowNanoseconds;
            long startInNanoseconds;

            PeriodicDirectTask(long firstStartInNanoseconds, Runnable decoratedRun, long firstNowNanoseconds,
                     SequentialHandle periodic, long periodInNanoseconds) {
                this.decoratedRun = decoratedRun;
                this.periodic = periodic;
                this.periodInNanoseconds = periodInNanoseconds;
                this.lastNowNanoseconds = firstNowNanoseconds;
                this.startInNanoseconds = firstStartInNanoseconds;
            }

            @Override
            public void run() {
                // If the task throws, the rescheduling below is skipped and the periodic chain
                // ends.
                decoratedRun.run();

                // This is checked after the run, so a task that disposes its own handle is not
                // scheduled again.
                if (!periodic.isDisposed()) {
                    long nextTick;

                    long nowNanoseconds = now(TimeUnit.NANOSECONDS);
                    // This realigns when the clock moved backwards by more than the tolerance, or
                    // forward beyond one period plus the tolerance. Example: tolerance 15 min,
                    // period 1 min, last 0, now 17 min. Since 17 >= 16, the next tick is 18 min.
                    if (TaskScheduler.driftToleranceNanos + nowNanoseconds < lastNowNanoseconds
                            || nowNanoseconds >= lastNowNanoseconds + periodInNanoseconds
                            + TaskScheduler.driftToleranceNanos) {

                        // clock drifted: base the next tick on the current time
                        nextTick = nowNanoseconds + periodInNanoseconds;

                        // This keeps start + count * period equal to nextTick. Example: nextTick
                        // 18 min, count 3, period 1 min gives start 15 min, so the following tick
                        // is 19 min.
                        startInNanoseconds = nextTick - (periodInNanoseconds * (++count));
                    } else {
                        // follow the original schedule
                        nextTick = startInNanoseconds + (++count * periodInNanoseconds);
                    }
                    lastNowNanoseconds = nowNanoseconds;
                    // The delay is measured from the time read above, so time spent inside the run
                    // does not push later ticks back.
                    periodic.replace(schedule(this, nextTick - nowNanoseconds, TimeUnit.NANOSECONDS));
                }
            }
        }
    }

    /**
     * Wraps the actual Runnable task and the {@link Worker} returned from {@code createWorker()}.
     */
    static final class DisposeTask implements DisposableHandle, Runnable {

        final Runnable actual;
        final Worker worker;

        /**
         * This records the thread currently inside run(), so dispose() can tell that it is being
         * called from the task itself.
         */
        Thread runner;

        DisposeTask(Runnable actual, Worker worker) {
            this.actual = actual;
            this.worker = worker;
        }

        @Override
        public void run() {
            runner = Thread.currentThread();
            try {
                actual.run();
            } finally {
                // This runs in finally, so the per-call worker is released even when the task
                // throws. runner is cleared only afterwards, so dispose() still sees the running
                // thread.
                dispose();
                runner = null;
            }
        }

        @Override
        public void dispose() {
            // Disposing from inside its own run on a ThreadWorker calls shutdown() instead of
            // dispose().
            if (runner == Thread.currentThread() && worker instanceof ThreadWorker) {
                ((ThreadWorker)worker).shutdown();
            } else {
                worker.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            // This follows the worker, so it turns true once the task has finished running.
            return worker.isDisposed();
        }

    }

    /**
     * Runs a task periodically on a worker and disposes the worker when the task
     * throws an exception or is disposed.
     */
    static final class SchedulerPeriodicTask implements DisposableHandle, Runnable {

        final Runnable actual;
        final Worker worker;

        /**
         * volatile so that a dispose() on another thread is seen by the next run().
         */
        volatile boolean disposed;

        SchedulerPeriodicTask(Runnable actual, Worker worker) {
            this.actual = actual;
            this.worker = worker;
        }

        @Override
        public void run() {
            // Once disposed, runs that the worker still fires do nothing.
            if (!disposed) {
                try {
                    actual.run();
                } catch (Throwable e) {
                    // The error is reported, and the worker is disposed so no further periods run.
                    // Only then is it rethrown to the executing thread.
                    ErrorHooks.onError(e);
                    worker.dispose();

                    throw ExceptionUtil.wrapOrThrow(e);
                }
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

    }

}
