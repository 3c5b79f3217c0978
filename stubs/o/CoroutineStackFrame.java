// Stands in for Kotlin's CoroutineStackFrame (kotlin.coroutines.jvm.internal.CoroutineStackFrame) under the release's name o.CoroutineStackFrame.
package o;

public interface CoroutineStackFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {

    @Override
    CoroutineStackFrame getCallerFrame();
}
