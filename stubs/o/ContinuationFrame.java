// Thin class: Kotlin's CoroutineStackFrame (kotlin.coroutines.jvm.internal.CoroutineStackFrame) under the release's
// name o.ContinuationFrame (its caller frame one too), for o.StackTraceRecovery.
package o;

public interface ContinuationFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    @Override
    ContinuationFrame getCallerFrame();

    @Override
    StackTraceElement getStackTraceElement();
}
