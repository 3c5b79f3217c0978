// Stands in for kotlinx.coroutines' CancelHandler (internal: a function of the cancellation cause) under the
// release's name o.CancellationHandler; onCancel(cause) is its invoke(cause).
package o;

public abstract class CancellationHandler implements UnaryFunction {
    public abstract void onCancel(Throwable cause);
}
