// Thin class: kotlinx.coroutines' CompletedExceptionally under the protected name o.Failure, for o.BlockingAwaiter (o.StateBoxes.unbox hands a served one over as this).
package o;

import kotlinx.coroutines.CompletedExceptionally;

public class Failure extends CompletedExceptionally {
    public Failure(Throwable cause) {
        super(cause, false);
    }
}
