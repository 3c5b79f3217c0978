// Stands in for Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal.ContinuationImpl) under the release's
// name o.ContinuationBase, which o.SuspendLambdaBase (Kotlin's SuspendLambda) extends.
package o;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(CompletionTarget<Object> completion) {
        super(completion);
    }
}
