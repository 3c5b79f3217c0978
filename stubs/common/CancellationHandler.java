// Stands in for kotlinx.coroutines' CancelHandler (internal: a function of the cancellation cause) under the
// release's name common.CancellationHandler (o.CancellationHandler in package o); onCancel(cause) is its invoke(cause).
package common;

import kotlin.jvm.functions.Function1;

public abstract class CancellationHandler implements Function1<Object, Object> {
    public abstract void onCancel(Throwable cause);
}
