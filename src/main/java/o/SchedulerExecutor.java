/*
 * Coroutine dispatcher backed by a plain Executor that also handles delayed resumption. dispatch
 * hands each block to the executor, wrapped by the current time source when one is set. If the
 * executor rejects the block, the coroutine's context is cancelled with a CancellationException
 * and the block still runs on the IO dispatcher. Delays use the executor's own scheduling when it
 * is a ScheduledExecutorService and otherwise fall back to DefaultExecutor. Equality and hashing
 * depend only on the identity of the wrapped executor.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;

public final class SchedulerExecutor extends ExecutorDispatcher implements Delay {
   private final Executor executor;

   public SchedulerExecutor(Executor executor) {
      this.executor = executor;
      ConcurrentHelpers.removeFutureOnCancel(this.getExecutor());
   }

   public Executor getExecutor() {
      return this.executor;
   }

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      try {
         Executor executor = this.getExecutor();
         TimeSource timeSource = TimeSourceHolder.getTimeSource();
         Runnable task = block;
         // When there is no time source, or wrapTask returns null, the block is executed
         // unchanged.
         if(timeSource != null) {
            Runnable wrapped = timeSource.wrapTask(block);
            if(wrapped != null) {
               task = wrapped;
            }
         }

         executor.execute(task);
      } catch (RejectedExecutionException e) {
         // On rejection the time source is told through unTrackTask, and the fallback dispatch
         // receives the unwrapped block.
         TimeSource timeSource = TimeSourceHolder.getTimeSource();
         if(timeSource != null) {
            timeSource.unTrackTask();
         }

         // The context is cancelled first, so its job is already cancelled by the time the block
         // runs on the IO dispatcher.
         this.reportRejected(context, e);
         Dispatchers.getIO().dispatch(context, block);
      }

   }

   @Override
   public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
      Executor executor = this.getExecutor();
      ScheduledExecutorService service;
      if(executor instanceof ScheduledExecutorService) {
         service = (ScheduledExecutorService)executor;
      } else {
         service = null;
      }

      ScheduledFuture future;
      if(service == null) {
         future = null;
      } else {
         // This returns null if the service rejects the task, which sends the delay to
         // DefaultExecutor below.
         future = this.scheduleOnExecutor(service, new ResumeUndispatchedRunnable(this, continuation), continuation.getContext(), timeMillis);
      }

      if(future != null) {
         // Ties the scheduled future to the continuation, so cancelling the coroutine also cancels
         // the pending resume.
         CancellationSupport.cancelFutureOnCancellation(continuation, future);
      } else {
         DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
      }

   }

   private final ScheduledFuture<?> scheduleOnExecutor(ScheduledExecutorService service, Runnable block, CoroutineContext context, long timeMillis) {
      ScheduledFuture<?> future;
      try {
         future = service.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
      } catch (RejectedExecutionException e) {
         this.reportRejected(context, e);
         future = null;
      }

      return future;
   }

   private final void reportRejected(CoroutineContext context, RejectedExecutionException exception) {
      CancellationSupport.cancel(context, CancellationExceptions.create("The task was rejected", exception));
   }

   @Override
   public void close() {
      Executor executor = this.getExecutor();
      ExecutorService service;
      if(executor instanceof ExecutorService) {
         service = (ExecutorService)executor;
      } else {
         service = null;
      }

      if(service != null) {
         // Only an ExecutorService can be shut down; any other executor is left as it is.
         service.shutdown();
      }

   }

   @Override
   public String toString() {
      return this.getExecutor().toString();
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Two dispatchers are equal only when they wrap the very same executor object, which matches
      // the identity hash below.
      if(other instanceof SchedulerExecutor && ((SchedulerExecutor)other).getExecutor() == this.getExecutor()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.getExecutor());
   }
}
