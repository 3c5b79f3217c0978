/*
 * Declares a cancellable unit of work that is also an element of a TaskContext, looked up under
 * the single Key instance. It exposes state checks, waiting, completion handlers, child attachment
 * and cancellation. DefaultImpls forwards the context element operations to
 * TaskContext.Element.DefaultImpls. It also fills in omitted arguments of cancel and
 * invokeOnCompletion from a bitmask and rejects any non-null marker.
 */
package o;

import java.util.concurrent.CancellationException;

public interface Task extends TaskContext.Element {
  /**
   * Every Task shares this one key, so a context holds at most one Task under it.
   */
  public static final Key KEY = Key.INSTANCE;
  
  boolean isActive();
  
  boolean isCancelled();
  
  boolean isCompleted();
  
  Object await(SuspendCallback<? super UnitValue> callback);
  
  CompletionHandle invokeOnCompletion(UnaryFunction<? super Throwable, UnitValue> handler);
  
  CompletionHandle invokeOnCompletion(boolean whenCancelling, boolean immediately, UnaryFunction<? super Throwable, UnitValue> handler);
  
  ChildTaskHandle attachChild(ChildTask child);
  
  void cancel(CancellationException cause);
  
  CancellationException getCancellationException();
  
  public static final class DefaultImpls {
    public static <E extends TaskContext.Element> E get(Task task, TaskContext.Key<E> key) {
      return TaskContext.Element.DefaultImpls.get(task, key);
    }
    
    public static TaskContext getKeyOrNull(Task task, TaskContext.Key<?> key) {
      return TaskContext.Element.DefaultImpls.minusKey(task, key);
    }
    
    public static <R> R fold(Task task, R initial, BinaryFunction<? super R, ? super TaskContext.Element, ? extends R> operation) {
      return TaskContext.Element.DefaultImpls.fold(task, initial, operation);
    }
    
    public static TaskContext minusKey(Task task, TaskContext context) {
      return TaskContext.Element.DefaultImpls.plus(task, context);
    }
    
    // Bit 1 of the mask means the cause was left out by the caller.
    public static void cancelWithDefaults(Task task, CancellationException cause, int mask, Object marker) {
      // A non-null marker always throws, before any default is applied.
      if (marker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel"); 
      // For example, mask 1 discards whatever cause was passed and forwards null.
      if ((mask & 0x1) != 0)
        cause = null; 
      task.cancel(cause);
    }
    
    // Bits 1 and 2 of the mask mean the matching flag was left out and takes its default.
    public static CompletionHandle invokeOnCompletionWithDefaults(Task task, boolean whenCancelling, boolean immediately, UnaryFunction handler, int mask, Object marker) {
      if (marker != null)
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invokeOnCompletion"); 
      // The defaults are whenCancelling false and immediately true. Mask 3 therefore calls
      // invokeOnCompletion(false, true, handler) regardless of the flags given.
      if ((mask & 0x1) != 0)
        whenCancelling = false; 
      if ((mask & 0x2) != 0)
        immediately = true; 
      return task.invokeOnCompletion(whenCancelling, immediately, handler);
    }
  }
  
  public static final class Key implements TaskContext.Key<Task> {
    /**
     * The private constructor leaves this as the only instance.
     */
    static final Key INSTANCE = new Key();
    
    private Key() {}
  }
}
