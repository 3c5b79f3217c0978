/*
 * Turns observer callbacks into queue entries. Each onNext, onError and onComplete is wrapped by
 * QueueSignals and offered to the shared queue for a consumer to drain. The upstream handle is
 * stored in this AtomicReference through setOnce. dispose offers the TERMINATED marker only when
 * DisposableReferences.dispose returns true, so the consumer can tell that termination apart from
 * stream signals.
 */
package o;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueObserver<T> extends AtomicReference<SubscriptionHandle> implements ItemObserver<T>, SubscriptionHandle {
   private static final long serialVersionUID = -4875965440900746268L;
   public static final Object TERMINATED = new Object();
   final Queue<Object> queue;

   public QueueObserver(Queue<Object> queue) {
      this.queue = queue;
   }

   @Override
   public void onSubscribe(SubscriptionHandle disposable) {
      DisposableReferences.setOnce(this, disposable);
   }

   @Override
   public void onNext(T t) {
      this.queue.offer(QueueSignals.next(t));
   }

   @Override
   public void onError(Throwable throwable) {
      this.queue.offer(QueueSignals.error(throwable));
   }

   @Override
   public void onComplete() {
      this.queue.offer(QueueSignals.complete());
   }

   @Override
   public void dispose() {
      if (DisposableReferences.dispose(this)) {
         this.queue.offer(TERMINATED);
      }
   }

   @Override
   public boolean isDisposed() {
      return this.get() == DisposableReferences.DISPOSED;
   }
}
