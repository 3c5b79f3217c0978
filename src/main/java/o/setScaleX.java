/*
 * Continuation base that holds a coroutine context and caches the intercepted form of itself.
 * intercepted() asks the context's ContinuationInterceptor once and reuses the answer. With no
 * interceptor, the continuation stands for itself. releaseIntercepted returns a cached wrapper to
 * that interceptor, then stores setRotationY.extraCallback in the cache.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class setScaleX extends setScaleY {
   /**
    * Filled lazily by intercepted(). Being transient, it is left out of Java serialization.
    */
   private transient Continuation<Object> intercepted;
   private final CoroutineContext _context;

   public setScaleX(Continuation<Object> completion, CoroutineContext context) {
      super(completion);
      this._context = context;
   }

   public setScaleX(Continuation<Object> completion) {
      // The context is taken from the completion. A null completion leaves it null, and getContext
      // then throws.
      this(completion, completion != null ? completion.getContext() : null);
   }

   @Override
   public CoroutineContext getContext() {
      CoroutineContext context = this._context;
      Intrinsics.checkNotNull(context);
      return context;
   }

   public final Continuation<Object> intercepted() {
      Continuation intercepted = this.intercepted;
      if (intercepted == null) {
         kotlin.coroutines.ContinuationInterceptor interceptor = this.getContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
         if (interceptor == null || (intercepted = interceptor.interceptContinuation(this)) == null) {
            intercepted = this;
         }

         this.intercepted = intercepted;
      }

      return intercepted;
   }

   @Override
   protected void releaseIntercepted() {
      Continuation<Object> intercepted = this.intercepted;
      // Nothing is handed back when the continuation was never intercepted, or when it stood for
      // itself because no interceptor was present.
      if (intercepted != null && intercepted != this) {
         CoroutineContext.Element element = this.getContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
         Intrinsics.checkNotNull(element);
         ((kotlin.coroutines.ContinuationInterceptor)element).releaseInterceptedContinuation(intercepted);
      }

      this.intercepted = setRotationY.extraCallback;
   }
}
