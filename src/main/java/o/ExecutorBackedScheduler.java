/*
 * Adapts a plain Executor into an RxJava Scheduler. Direct calls hand each task to the executor at
 * once, wrapped so the caller can dispose it. Delays and periods use the executor's own timer when
 * it is a ScheduledExecutorService; otherwise the task waits on HELPER and is then resubmitted.
 * Workers from createWorker queue their tasks and run them one at a time through a single drain
 * loop on the executor. The interruptible flag selects tasks whose running thread is interrupted
 * on dispose.
 */
package o;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.queue.MpscLinkedQueue;
import io.reactivex.internal.schedulers.ScheduledDirectPeriodicTask;
import io.reactivex.internal.schedulers.ScheduledDirectTask;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorBackedScheduler extends Scheduler {
  final Executor executor;
  /**
   * Timer used when the executor cannot schedule by itself; it only waits, and the work is then
   * resubmitted to executor.
   */
  static final Scheduler HELPER = SchedulerProvider.single();
  /**
   * Each worker receives this as its delayed flag; for direct runs it applies only when the
   * executor is not an ExecutorService.
   */
  final boolean interruptible;

  public ExecutorBackedScheduler(Executor executor, boolean interruptible) {
    this.executor = executor;
    this.interruptible = interruptible;
  }

  @Override
  public Scheduler.Worker createWorker() {
    return new ExecutorWorker(executor, interruptible);
  }

  @Override
  public Disposable scheduleDirect(Runnable run) {
    Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

    try {
      // An ExecutorService returns a Future, which ScheduledDirectTask keeps so that disposing it
      // cancels the submission; other executors give no handle, so the wrapper tracks disposal
      // itself.
      if (executor instanceof ExecutorService) {
        ScheduledDirectTask t = new ScheduledDirectTask(decoratedRun);
        t.setFuture(
            ((ExecutorService)executor).submit(t)
            );
        return t;
      }

      if (interruptible) {
        ExecutorWorker.InterruptibleTask task = new ExecutorWorker.InterruptibleTask(decoratedRun, null);
        executor.execute(task);
        return task;
      }

      ExecutorWorker.SimpleTask task = new ExecutorWorker.SimpleTask(decoratedRun);
      executor.execute(task);
      return task;
    } catch (RejectedExecutionException ex) {
      RxJavaPlugins.onError(ex);
      return EmptyDisposable.INSTANCE;
    }
  }

  @Override
  public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    Runnable decoratedRun = RxJavaPlugins.onSchedule(run);
    if (executor instanceof ScheduledExecutorService) {
      try {
        ScheduledDirectTask t = new ScheduledDirectTask(decoratedRun);
        t.setFuture(
            ((ScheduledExecutorService)executor).schedule(t, delay, unit)
            );
        return t;
      } catch (RejectedExecutionException ex) {
        RxJavaPlugins.onError(ex);
        return EmptyDisposable.INSTANCE;
      }
    }

    // The delay runs on HELPER; when it ends, DirectDispatch calls scheduleDirect again so the
    // work still runs on executor.
    DelayedRunnable task = new DelayedRunnable(decoratedRun);

    Disposable schedule = HELPER.scheduleDirect(new DirectDispatch(task), delay, unit);
    // upstream keeps the timer handle, so disposing the returned task before the delay ends also
    // cancels the wait.
    task.upstream.replace(schedule);

    return task;
  }

  @Override
  public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
    if (executor instanceof ScheduledExecutorService) {
      Runnable decoratedRun = RxJavaPlugins.onSchedule(run);
      try {
        ScheduledDirectPeriodicTask t = new ScheduledDirectPeriodicTask(decoratedRun);
        t.setFuture(
            ((ScheduledExecutorService)executor).scheduleAtFixedRate(t, initialDelay, period, unit)
            );
        return t;
      } catch (RejectedExecutionException ex) {
        RxJavaPlugins.onError(ex);
        return EmptyDisposable.INSTANCE;
      }
    }

    // Other executors fall back to Scheduler's default periodic scheduling, which runs through a
    // worker from createWorker.
    return super.schedulePeriodicallyDirect(run, initialDelay, period, unit);
  }

  /**
   * The reference holds the action until it has run or been disposed; null marks both states.
   */
  static final class DelayedRunnable
      extends AtomicReference<Runnable>
      implements Runnable, Disposable {

    private static final long serialVersionUID = -4101336210206799084L;

    /**
     * Handle of the HELPER timer.
     */
    final SequentialDisposable upstream;

    /**
     * Handle of the resubmission to executor, set by DirectDispatch once the delay ends.
     */
    final SequentialDisposable direct;

    DelayedRunnable(Runnable run) {
      super(run);
      this.upstream = new SequentialDisposable();
      this.direct = new SequentialDisposable();
    }

    @Override
    public void run() {
      Runnable r = get();
      if (r != null) {
        try {
          r.run();
        } finally {
          // Clearing the reference after the run makes isDisposed true and turns any later run
          // into a no-op.
          lazySet(null);
          upstream.lazySet(DisposableHelper.DISPOSED);
          direct.lazySet(DisposableHelper.DISPOSED);
        }
      }
    }

    @Override
    public boolean isDisposed() {
      return get() == null;
    }

    @Override
    public void dispose() {
      // getAndSet ensures that only the first dispose, made while the action is still held,
      // cancels both handles.
      if (getAndSet(null) != null) {
        upstream.dispose();
        direct.dispose();
      }
    }
  }

  /**
   * Runs on HELPER after the delay and submits the holder to executor, storing that handle in
   * holder.direct.
   */
  final class DirectDispatch implements Runnable {
    private final DelayedRunnable holder;

    DirectDispatch(DelayedRunnable holder) {
      this.holder = holder;
    }

    @Override
    public void run() {
      holder.direct.replace(
          scheduleDirect(holder)
          );
    }
  }

  /**
   * Runs queued tasks one after another on the executor.
   */
  public static final class ExecutorWorker extends Scheduler.Worker implements Runnable {
    final Executor executor;

    /**
     * Producers may offer from any thread; only the drain loop polls.
     */
    final MpscLinkedQueue<Runnable> queue;

    /**
     * Counts scheduled tasks the drain loop has not yet accounted for; the call that raises it
     * from zero starts the drain on executor.
     */
    final AtomicInteger wip = new AtomicInteger();

    /**
     * Lets dispose cancel every task added here; InterruptibleTasks remove themselves through
     * notifyParent.
     */
    final CompositeDisposable tasks = new CompositeDisposable();

    /**
     * Receives the scheduler's interruptible flag; when true, schedule wraps work in an
     * InterruptibleTask instead of a SimpleTask.
     */
    final boolean delayed;

    volatile boolean disposed;

    public ExecutorWorker(Executor executor, boolean delayed) {
      this.executor = executor;
      this.queue = new MpscLinkedQueue<>();
      this.delayed = delayed;
    }

    @Override
    public Disposable schedule(Runnable runnable) {
      if (disposed) {
        return EmptyDisposable.INSTANCE;
      }

      Runnable decoratedRun = RxJavaPlugins.onSchedule(runnable);

      Disposable task;

      if (delayed) {
        task = new InterruptibleTask(decoratedRun, tasks);
        tasks.add(task);
      } else {
        task = new SimpleTask(decoratedRun);
      }

      // The task is offered before wip is raised, so any drain the increment starts is sure to
      // find it.
      queue.offer((Runnable) task);

      // While a drain is running, later calls only raise wip, and the running loop picks up their
      // tasks.
      if (wip.getAndIncrement() == 0) {
        try {
          executor.execute(this);
        } catch (RejectedExecutionException ex) {
          // After a rejection nothing can run, so the worker marks itself disposed and drops the
          // queued tasks.
          disposed = true;
          queue.clear();
          RxJavaPlugins.onError(ex);
          return EmptyDisposable.INSTANCE;
        }
      }

      return task;
    }

    @Override
    public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {

      // A zero or negative delay is treated as an immediate schedule.
      if (delay <= 0L) {
        return schedule(runnable);
      }

      if (disposed) {
        return EmptyDisposable.INSTANCE;
      }

      // first holds the timer task. mar, which is returned to the caller, starts out pointing at
      // first and is later switched by WorkerDispatch to the queued task, so one handle can cancel
      // either stage.
      SequentialDisposable first = new SequentialDisposable();


      SequentialDisposable mar = new SequentialDisposable(first);

      Runnable decoratedRun = RxJavaPlugins.onSchedule(runnable);

      ScheduledRunnable task = new ScheduledRunnable(new WorkerDispatch(mar, decoratedRun), tasks);
      tasks.add(task);

      if (executor instanceof ScheduledExecutorService) {
        try {
          task.setFuture(((ScheduledExecutorService)executor).schedule((Callable<Object>)task, delay, unit));
        } catch (RejectedExecutionException ex) {
          disposed = true;
          RxJavaPlugins.onError(ex);
          return EmptyDisposable.INSTANCE;
        }
      } else {
        // HELPER does the waiting here, and HandleFuture wraps its disposable so the task can
        // cancel it like a future.
        Disposable f = HELPER.scheduleDirect(task, delay, unit);
        task.setFuture(new HandleFuture(f));
      }

      first.replace(task);

      return mar;
    }

    @Override
    public void dispose() {
      if (!disposed) {
        disposed = true;
        tasks.dispose();

        // A zero wip means no drain loop is running that could clear the queue, so the queue is
        // cleared here; otherwise the running loop sees disposed and clears it.
        if (wip.getAndIncrement() == 0) {
          queue.clear();
        }
      }
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }

    // Drains the queue until it is empty or the worker has been disposed.
    @Override
    public void run() {
      MpscLinkedQueue<Runnable> q = queue;

      // missed is the number of wip increments this pass accounts for. For example, the drain
      // starts at wip 1 and a schedule raises wip to 2. Once the queue is empty, subtracting 1
      // leaves 1, so the loop polls again, and the next subtraction reaches 0.
      int missed = 1;
      for (;;) {
        if (disposed) {
          q.clear();
          return;
        }

        Runnable r = q.poll();
        if (r == null) {
          if (disposed) {
            q.clear();
            return;
          }
          missed = wip.addAndGet(-missed);
          if (missed == 0) {
            return;
          }
        } else {
          r.run();
        }
      }
    }

    /**
     * Non-interruptible task: the flag becomes true once the action has run or the task is
     * disposed, and run skips the action when the flag is set; disposing does not stop an action
     * that is already running.
     */
    static final class SimpleTask extends AtomicBoolean implements Runnable, Disposable {

      private static final long serialVersionUID = -2421395018820541164L;

      final Runnable action;

      SimpleTask(Runnable action) {
        this.action = action;
      }

      @Override
      public void run() {
        if (get()) {
          return;
        }
        try {
          action.run();
        } finally {
          lazySet(true);
        }
      }

      @Override
      public void dispose() {
        lazySet(true);
      }

      @Override
      public boolean isDisposed() {
        return get();
      }
    }

    /**
     * A task whose running thread is interrupted when it gets disposed.
     */
    static final class InterruptibleTask extends AtomicInteger implements Runnable, Disposable {
      private static final long serialVersionUID = -3603436687413320876L;

      final Runnable task;

      final DisposableContainer parent;

      volatile Thread runner;

      /**
       * IDLE means run has not begun, RUNNING means the task is executing, and FINISHED marks a
       * normal end. INTERRUPTING covers dispose interrupting the runner, and INTERRUPTED follows a
       * dispose. isDisposed treats FINISHED and every later state as disposed.
       */
      static final int STATE_IDLE = 0;
      static final int STATE_RUNNING = 1;
      static final int STATE_FINISHED = 2;

      static final int STATE_INTERRUPTING = 3;
      static final int STATE_INTERRUPTED = 4;

      InterruptibleTask(Runnable task, DisposableContainer parent) {
        this.task = task;
        this.parent = parent;
      }

      @Override
      public void run() {
        if (get() == STATE_IDLE) {
          // ensure we track the current thread
          runner = Thread.currentThread();
          // want to move from idle to running
          if (compareAndSet(STATE_IDLE, STATE_RUNNING)) {
            try {
              task.run();
            } finally {
              runner = null;
              // want to move from running (default if dispose didn't run)
              // but we might be racing with dispose
              // if we CAN move to finish, then dispose loses and will not interrupt us!
              if (!compareAndSet(STATE_RUNNING, STATE_FINISHED)) {
                // disposed meanwhile: wait for the interrupt and clear it
                while (get() == STATE_INTERRUPTING) {
                  Thread.yield();
                }
                Thread.interrupted();
                // interrupt status cleaned up, now we are safe to go home.
              } else {
                notifyParent();
              }
            }
          } else {
            // dispose won the race before the start, so the task never runs.
            runner = null;
          }
        }
      }

      @Override
      public void dispose() {
        for (;;) {
          int state = get();
          // A finished task, or one already being disposed, needs no further action.
          if (state >= STATE_FINISHED) {
            break;
          }
          if (state == STATE_IDLE) {
            // An idle task is marked disposed directly; its run then sees a non-idle state and
            // skips the task.
            if (compareAndSet(STATE_IDLE, STATE_INTERRUPTED)) {
              notifyParent();
              break;
            }
          } else {
            // Moving to INTERRUPTING makes run wait in its finally block until this thread has
            // interrupted it and set INTERRUPTED.
            if (compareAndSet(STATE_RUNNING, STATE_INTERRUPTING)) {
              Thread t = runner;
              if (t != null) {
                t.interrupt();
                runner = null;
              }
              set(STATE_INTERRUPTED);
              notifyParent();
              break;
            }
          }
        }
      }

      /**
       * Removes this task from the worker's tasks once it ends or is disposed; direct tasks have
       * no parent, so they skip this step.
       */
      void notifyParent() {
        DisposableContainer p = parent;
        if (p != null) {
          p.delete(this);
        }
      }

      @Override
      public boolean isDisposed() {
        return get() >= 2;
      }
    }

    /**
     * Runs when the delay ends and queues the action on the worker, pointing padding, the caller's
     * handle, at the queued task.
     */
    final class WorkerDispatch implements Runnable {

      private final Runnable task;

      private final SequentialDisposable padding;

      WorkerDispatch(SequentialDisposable mar, Runnable decoratedRun) {
        padding = mar;
        task = decoratedRun;
      }

      @Override
      public void run() {
        padding.replace(
            schedule(task)
            );
      }
    }
  }
}
