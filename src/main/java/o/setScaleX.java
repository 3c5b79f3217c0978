package o;

public abstract class setScaleX extends setScaleY {
   private transient getValueAttributes<Object> intercepted;
   private final layout _context;

   public setScaleX(getValueAttributes<Object> completion, layout context) {
      super(completion);
      this._context = context;
   }

   public setScaleX(getValueAttributes<Object> completion) {
      this(completion, completion != null ? completion.getContext() : null);
   }

   @Override
   public layout getContext() {
      layout context = this._context;
      setPoint.ICustomTabsCallback(context);
      return context;
   }

   /**
    * Computed once and cached. If the context has no interceptor, or the interceptor returns null,
    * this object itself is used.
    */
   public final getValueAttributes<Object> intercepted() {
      getValueAttributes intercepted = this.intercepted;
      if (intercepted == null) {
         getX interceptor = this.getContext().get(getX.onNavigationEvent_4);
         if (interceptor == null || (intercepted = interceptor.interceptContinuation(this)) == null) {
            intercepted = this;
         }

         this.intercepted = intercepted;
      }

      return intercepted;
   }

   @Override
   protected void releaseIntercepted() {
      getValueAttributes<Object> intercepted = this.intercepted;
      // Release goes through the interceptor only when a distinct object was obtained from it.
      if (intercepted != null && intercepted != this) {
         layout.extraCallback element = this.getContext().get(getX.onNavigationEvent_4);
         setPoint.ICustomTabsCallback(element);
         ((getX)element).releaseInterceptedContinuation(intercepted);
      }

      // The marker is stored instead of null, so a later intercepted() call returns the marker
      // rather than querying the interceptor again.
      this.intercepted = setRotationY.extraCallback;
   }
}
