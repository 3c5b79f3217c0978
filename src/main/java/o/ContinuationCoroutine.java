/*
 * Coroutine that hands its final state back to a waiting continuation. That continuation is
 * resumed either through its interceptor or directly. The continuation is also exposed as the
 * caller frame, so coroutine stack walking can follow the chain.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.Job;

public class ContinuationCoroutine<T> extends CoroutineBase<T> implements CoroutineStackFrame {
    public final Continuation<T> continuation;

    public ContinuationCoroutine(CoroutineContext context, Continuation<? super T> continuation) {
        super(context, true, true);
        this.continuation = (Continuation<T>) continuation;
    }

    /**
     * Null when no parent handle is attached.
     */
    public final Job getParentJob() {
        ParentHandle parent = getParentHandle();
        if (parent == null) {
            return null;
        }
        return parent.getParent();
    }

    @Override // o.CoroutineStackFrame
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.continuation;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override // o.CoroutineStackFrame
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override // o.CoroutineBase
    protected final boolean isReturnable() {
        return true;
    }

    @Override // o.CoroutineBase
    protected void startCoroutine(Object state) {
        // recoverResult turns the completion state into a success or failure result; resumption
        // goes through the intercepted continuation, so it runs on its dispatcher and honours
        // cancellation.
        DispatchedContinuationKt.resumeCancellableWith$default(IntrinsicsKt.intercepted(this.continuation), CompletionStateKt.recoverResult(state, this.continuation), null, 2, null);
    }

    @Override // o.CoroutineBase
    protected void onResult(Object state) {
        Continuation<T> $this$resume = this.continuation;
        // Resumes the continuation without interception, so it runs on the calling thread.
        $this$resume.resumeWith(CompletionStateKt.recoverResult(state, $this$resume));
    }
}
