/*
 * Runs one shared event loop on a daemon thread that is started on demand, executes queued and
 * delayed tasks, and exits after a keep-alive period with no work. getThread starts the thread
 * through ensureThread when none exists. run marks the loop started through beginRun, then
 * alternates between processing events and parking. On exit it clears the thread, calls finishRun,
 * and starts a new thread if tasks remain. debugStatus is read and written under the instance
 * lock: beginRun sets 1, finishRun sets 3 when the status was 2 or 3, and shutdown sets 4, after
 * which enqueue and reschedule throw RejectedExecutionException.
 */
package app;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

public final class DelayedTaskExecutor extends EventLoopBase implements Runnable {
  public static final DelayedTaskExecutor INSTANCE = new DelayedTaskExecutor();
  
  /**
   * Volatile so getThread can read it without the lock; ensureThread checks it again under the
   * lock so only one thread is created at a time.
   */
  private static volatile Thread _thread;
  
  private static volatile int debugStatus;
  
  /**
   * Keep-alive from the static initializer, given in milliseconds and converted to nanoseconds, so
   * the default 1000 ms becomes 1,000,000,000 ns.
   */
  private static final long keepAliveNanos;
  
  private DelayedTaskExecutor() {}
  
  @Override
  protected Thread getThread() {
    Thread thread = _thread;
    return (thread == null) ? ensureThread() : thread;
  }
  
  private final boolean isShutdown() {
    return (debugStatus == 4);
  }
  
  private final boolean isActiveOrShuttingDown() {
    int status = debugStatus;
    return status == 2 || status == 3;
  }
  
  @Override
  public void enqueue(Runnable task) {
    if (isShutdown())
      rejectTask(); 
    super.enqueue(task);
  }
  
  @Override
  protected void reschedule(long now, EventLoopBase.DelayedTask delayedTask) {
    // Delayed tasks are never moved to another loop here; every reschedule is rejected.
    rejectTask();
  }
  
  private final void rejectTask() {
    throw new RejectedExecutionException("DefaultExecutor was shut down. This error indicates that Dispatchers.shutdown() was invoked prior to completion of exiting coroutines, leaving coroutines in incomplete state. Please refer to Dispatchers.shutdown documentation for more details");
  }
  
  @Override
  public void shutdown() {
    // Set before super.shutdown so isShutdown already reports true while the base class shuts
    // down.
    debugStatus = 4;
    super.shutdown();
  }
  
  @Override
  public void run() {
    // Makes this loop the current event loop for the worker thread.
    ThreadLocalLoop.INSTANCE.setEventLoop(this);
    TimeSource timeSource = TimeSources.current();
    if (timeSource != null) {
      timeSource.registerThread();
    }
    try {
      if (!beginRun()) {
        return;
      }
      long shutdownNanos = Long.MAX_VALUE;
      while (true) {
        // Clears a pending interrupt, because LockSupport.parkNanos returns at once while the
        // interrupt flag is set.
        Thread.interrupted();
        long parkNanos = processNextEvent();
        // Long.MAX_VALUE means nothing is pending, so the keep-alive countdown starts or
        // continues. With a 1 s keep-alive and idling from 5 s, shutdownNanos is 6 s; at 6.2 s the
        // remaining time is negative and the loop exits.
        if (parkNanos == Long.MAX_VALUE) {
          TimeSource source = TimeSources.current();
          Long now;
          if (source == null) {
            now = null;
          } else {
            now = source.nanoTime();
          }
          long nanoTime;
          if (now == null) {
            nanoTime = System.nanoTime();
          } else {
            nanoTime = now;
          }
          if (shutdownNanos == Long.MAX_VALUE) {
            shutdownNanos = keepAliveNanos + nanoTime;
          }
          long remaining = shutdownNanos - nanoTime;
          if (remaining <= 0L) {
            return;
          }
          // The park never outlasts the remaining keep-alive time.
          parkNanos = RangeUtils.coerceAtMost(parkNanos, remaining);
        } else {
          // Any pending work resets the countdown.
          shutdownNanos = Long.MAX_VALUE;
        }
        if (parkNanos > 0L) {
          // Exits rather than parks when the status is 2 or 3.
          if (isActiveOrShuttingDown()) {
            return;
          }
          TimeSource source = TimeSources.current();
          UnitValue parked;
          if (source == null) {
            parked = null;
          } else {
            // A registered time source parks in place of LockSupport.
            source.parkNanos(this, parkNanos);
            parked = UnitValue.INSTANCE;
          }
          if (parked == null) {
            LockSupport.parkNanos(this, parkNanos);
          }
        }
      }
    } finally {
      // Cleared first so that getThread further down sees no thread and starts a fresh one.
      _thread = null;
      finishRun();
      TimeSource source = TimeSources.current();
      if (source != null) {
        source.unregisterThread();
      }
      // Tasks enqueued after the loop decided to exit would otherwise never run, so a new thread
      // picks them up.
      if (!isEmpty()) {
        getThread();
      }
    }
  }
  
  private final Thread ensureThread() {
    Thread thread;
    synchronized (this) {
      thread = _thread;
      if (thread == null) {
        thread = new Thread(this, "kotlinx.coroutines.DefaultExecutor");
        _thread = thread;
        // A daemon thread does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
      } 
      return thread;
    } 
  }
  
  private final boolean beginRun() {
    synchronized (this) {
      boolean bool;
      // Returns false when the status is already 2 or 3, so run returns without processing
      // anything.
      if (isActiveOrShuttingDown()) {
        bool = false;
      } else {
        debugStatus = 1;
        // Wakes threads waiting on this monitor for the status change.
        notifyAll();
        bool = true;
      } 
      return bool;
    } 
  }
  
  private final void finishRun() {
    synchronized (this) {
      if (isActiveOrShuttingDown()) {
        debugStatus = 3;
        resetAll();
        notifyAll();
      } 
      return;
    } 
  }
  
  static {
    // Registers a use of this loop during class initialization.
    EventLoopSupport.incrementUseCount(INSTANCE, false, 1, null);
    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    Long keepAlive;
    try {
      keepAlive = Long.getLong("kotlinx.coroutines.DefaultExecutor.keepAlive", 1000L);
    } catch (SecurityException securityException) {
      // Falls back to 1000 ms when reading the system property is not allowed.
      keepAlive = 1000L;
    } 
    keepAliveNanos = timeUnit.toNanos(keepAlive);
  }
}
