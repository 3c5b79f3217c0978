/*
 * Starts a suspend block with a receiver by building an unintercepted continuation that reports to
 * completion, intercepting it and resuming it with UnitValue.INSTANCE.
 */
package o;

public final class ContinuationStarter {
    public static final <R, T> void startCoroutine(SuspendBlock<? super R, ? super Resumable<? super T>, ? extends Object> block, R receiver, Resumable<? super T> completion) {
        NullChecks.checkParameter(block, "");
        NullChecks.checkParameter(completion, "");
        Coroutines.intercepted(Coroutines.createUnintercepted(block, receiver, completion)).resumeWith(UnitValue.INSTANCE);
    }
}
