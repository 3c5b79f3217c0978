/*
 * Two enum constants act as a queue-style subscription handle that never holds a value: poll gives
 * null, isEmpty is true, offer throws, and clear and dispose do nothing. Each static helper gives
 * INSTANCE to the observer's onSubscribe before it sends onComplete or onError, so the observer
 * has a handle before the terminal signal arrives. INSTANCE reports itself disposed and NEVER does
 * not.
 */
package o;

// A handle with no work: it is always empty, and the helpers signal a terminal event right after subscribing.
public enum EmptyObserver implements FusableQueue<Object> {
   INSTANCE,
   NEVER;

   @Override
   public boolean offer(Object value) {
      // Values are never pushed into this handle, so any call fails with
      // UnsupportedOperationException.
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public int requestFusion(int mode) {
      // Only bit 2 of the requested mode is kept: a request of 3 grants 2, and a request of 1
      // grants 0.
      return mode & 2;
   }

   @Override
   public Object poll() throws Exception {
      return null;
   }

   @Override
   public boolean isDisposed() {
      boolean disposed;
      if (this == INSTANCE) {
         disposed = true;
      } else {
         disposed = false;
      }

      return disposed;
   }

   @Override
   public void clear() {
   }

   @Override
   public void dispose() {
   }

   public static void complete(MultiValueObserver<?> observer) {
      observer.onSubscribe(INSTANCE);
      observer.onComplete();
   }

   public static void complete(OptionalValueObserver<?> observer) {
      observer.onSubscribe(INSTANCE);
      observer.onComplete();
   }

   public static void error(Throwable error, MultiValueObserver<?> observer) {
      observer.onSubscribe(INSTANCE);
      observer.onError(error);
   }

   public static void complete(CompletionObserver observer) {
      observer.onSubscribe(INSTANCE);
      observer.onComplete();
   }

   public static void error(Throwable error, CompletionObserver observer) {
      observer.onSubscribe(INSTANCE);
      observer.onError(error);
   }

   public static void error(Throwable error, SingleValueObserver<?> observer) {
      observer.onSubscribe(INSTANCE);
      observer.onError(error);
   }

   public static void error(Throwable error, OptionalValueObserver<?> observer) {
      observer.onSubscribe(INSTANCE);
      observer.onError(error);
   }

   @Override
   public boolean isEmpty() {
      return true;
   }
}
