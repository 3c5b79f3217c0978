/*
 * Wraps a source so that disposing a subscription hands the upstream's disposal to the scheduler
 * as a task. subscribeActual wraps each downstream observer in a DisposeOnSchedulerObserver, which
 * relays events and keeps its own AtomicBoolean value as the disposed flag.
 */
package o;

import io.reactivex.ObservableSource;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SchedulerUnsubscribeObservable<T> extends getEntrySet<T, T> {
   final setCardElevation scheduler;

   public SchedulerUnsubscribeObservable(ObservableSource<T> source, setCardElevation scheduler) {
      super(source);
      this.scheduler = scheduler;
   }

   public void subscribeActual(setCardBackgroundColor<? super T> observer) {
      this.onMessageChannelReady_3.subscribe(new DisposeOnSchedulerObserver<>(observer, this.scheduler));
   }

   /**
    * The inherited AtomicBoolean value is the disposed flag: false until the first dispose call
    * sets it.
    */
   static final class DisposeOnSchedulerObserver<T> extends AtomicBoolean implements setCardBackgroundColor<T>, CardViewApi17Impl {
      private static final long serialVersionUID = 1015244841293359600L;
      CardViewApi17Impl upstream;
      final setCardBackgroundColor<? super T> downstream;
      final setCardElevation scheduler;

      DisposeOnSchedulerObserver(setCardBackgroundColor<? super T> downstream, setCardElevation scheduler) {
         this.downstream = downstream;
         this.scheduler = scheduler;
      }

      public void dispose() {
         // compareAndSet lets only the first of any repeated or concurrent dispose calls submit a
         // DisposeTask, so upstream is disposed at most once.
         if (this.compareAndSet(false, true)) {
            this.scheduler.extraCallbackWithResult(new DisposeTask());
         }

      }

      // Disposes the upstream on the scheduler.
      final class DisposeTask implements Runnable {
         public void run() {
             DisposeOnSchedulerObserver.this.upstream.dispose();
         }
      }

      public boolean isDisposed() {
         return this.get();
      }

      public void onComplete() {
         if (!this.get()) {
            this.downstream.onComplete();
         }

      }

      public void onError(Throwable error) {
         // An error that arrives after dispose goes to getFloatValue.onNavigationEvent instead of
         // downstream.
         if (this.get()) {
            getFloatValue.onNavigationEvent(error);
         } else {
            this.downstream.onError(error);
         }

      }

      public void onNext(T value) {
         if (!this.get()) {
            this.downstream.onNext(value);
         }

      }

      public void onSubscribe(CardViewApi17Impl disposable) {
         // upstream is stored only when RoundRectDrawableWithShadow.extraCallback accepts the
         // current and new disposables. Downstream then receives this wrapper, not the raw
         // upstream, so its dispose goes through the scheduler path.
         if (RoundRectDrawableWithShadow.extraCallback(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }
   }
}
