/*
 * Wraps a Throwable callback as a cancellation handler. Both invoke and onCancel reach the wrapped
 * handler through one atomic flag.
 */
package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

final class OnceCancelHandler extends CancellationHandler {
  /**
   * The field updater requires _invoked to be a volatile int field with exactly this name.
   */
  private static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked");
  
  private final UnaryFunction<Throwable, UnitValue> handler;
  
  private volatile int _invoked;
  
  @Override
  public Object invoke(Object cause) {
    onCancel((Throwable) cause);
    return UnitValue.INSTANCE;
  }
  
  public OnceCancelHandler(UnaryFunction<? super Throwable, UnitValue> handler) {
    this.handler = (UnaryFunction<Throwable, UnitValue>)handler;
    this._invoked = 0;
  }
  
  // The handler runs at most once, however often this is called.
  @Override
  public void onCancel(Throwable cause) {
    // Only the caller whose compare-and-set moves the flag from 0 to 1 runs the handler. Nothing
    // resets the flag.
    if (UPDATER.compareAndSet(this, 0, 1))
      this.handler.invoke(cause); 
  }
}
