/*
 * Passes at most limit items from an upstream source, then completes. subscribeActual wraps each
 * downstream receiver in its own TakeReceiver, so each subscription counts down separately. The
 * receiver disposes upstream once it finishes, whether it reached the limit, upstream completed or
 * an error arrived. After that the done flag turns later items and completions into no-ops, and
 * later errors go to ErrorHooks.
 */
package app;

public final class TakeObservable<T> extends UpstreamObservable<T, T> {
   final long limit;

   public TakeObservable(Source<T> upstreamSource, long limit) {
      super(upstreamSource);
      this.limit = limit;
   }

   @Override
   protected void subscribeActual(Receiver<? super T> receiver) {
      source.subscribe(new TakeReceiver<>(receiver, this.limit));
   }

   // Forwards at most the given number of items, then completes.
   static final class TakeReceiver<T> implements Receiver<T>, DisposableHandle {
      DisposableHandle upstream;
      boolean done;
      final Receiver<? super T> downstream;
      long remaining;

      TakeReceiver(Receiver<? super T> downstream, long remaining) {
         this.downstream = downstream;
         this.remaining = remaining;
      }

      @Override
      public void onSubscribe(DisposableHandle handle) {
         // Takes the first valid handle; the check is passed both the stored handle and the new
         // one.
         if (DisposableChecks.validate(this.upstream, handle)) {
            this.upstream = handle;
            // A limit of zero never passes this receiver downstream: upstream is disposed at once
            // and downstream goes to EmptyHandles.complete.
            if (this.remaining == 0L) {
               this.done = true;
               handle.dispose();
               EmptyHandles.complete(this.downstream);
            } else {
               this.downstream.onSubscribe(this);
            }
         }

      }

      @Override
      public void onNext(T value) {
         if (!this.done) {
            long before = this.remaining;
            long after = this.remaining = before - 1L;
            // With limit 2, the first item takes remaining from 2 to 1 and is forwarded; the
            // second takes it from 1 to 0, is forwarded and completes. With a negative limit no
            // item is ever forwarded.
            if (before > 0L) {
               boolean last;
               if (after == 0L) {
                  last = true;
               } else {
                  last = false;
               }

               // The last item is delivered before onComplete, so downstream sees it first.
               this.downstream.onNext(value);
               if (last) {
                  this.onComplete();
               }
            }
         }

      }

      @Override
      public void onError(Throwable error) {
         if (this.done) {
            // An error after done goes to ErrorHooks instead of downstream, which has already had
            // its terminal signal.
            ErrorHooks.onError(error);
         } else {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onError(error);
         }

      }

      @Override
      public void onComplete() {
         if (!this.done) {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onComplete();
         }

      }

      @Override
      public void dispose() {
         this.upstream.dispose();
      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }
   }
}
