/*
 * Builds unstarted coroutines from a two-argument suspend block and finds the dispatched form of a
 * continuation. createCoroutine hands back a continuation that runs the block on its first resume
 * and passes the block's result to the completion. The wrapper it builds depends on whether the
 * block is already a compiled continuation and on whether the completion's context is empty.
 * intercepted is the step that routes a continuation through its context's interceptor before it
 * is resumed.
 */
package o;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.internal.TypeIntrinsics;

class CoroutineUtils {
    public static <R, T> Continuation<Unit> createCoroutine(final Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "");
        Intrinsics.checkNotNullParameter(completion, "");
        // The coroutine finishes into the continuation that the probe returns, not into the one
        // passed in.
        Continuation completion2 = DebugProbes.probeCoroutineCreated(completion);
        // A compiled suspend lambda builds its own state machine through create, so it is not
        // wrapped a second time.
        if (block instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) block).create(receiver, completion2);
        }
        CoroutineContext context = completion2.getContext();
        // RestrictedContinuationImpl accepts only the empty context, so this branch is taken only
        // when there is no interceptor to carry.
        if (context == EmptyCoroutineContext.INSTANCE) {
            // Label 0 starts the block on first resume, label 1 hands back its result.
            return (Continuation) new RestrictedContinuationImpl(completion2) {
                private int label;

                @Override
                protected Object invokeSuspend(Object result) {
                    switch (this.label) {
                        case 0:
                            this.label = 1;
                            ResultKt.throwOnFailure(result);
                            // The block runs with this wrapper as its continuation. If it
                            // suspends, the marker is returned, and the block's later result
                            // resumes the wrapper at label 1.
                            return ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, this);
                        case 1:
                            this.label = 2;
                            ResultKt.throwOnFailure(result);
                            return result;
                        default:
                            // Reached on any resume after label 2, which means the coroutine was
                            // resumed after it had finished.
                            throw new IllegalStateException("This coroutine had already completed".toString());
                    }
                }
            };
        }
        // Passing the context lets intercepted() look up a dispatcher for this wrapper.
        final ContinuationImpl init = new ContinuationImpl(completion2, context) {
            private int label;

            @Override
            protected Object invokeSuspend(Object result) {
                switch (this.label) {
                    case 0:
                        this.label = 1;
                        ResultKt.throwOnFailure(result);
                        return ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(receiver, this);
                    case 1:
                        this.label = 2;
                        ResultKt.throwOnFailure(result);
                        return result;
                    default:
                        throw new IllegalStateException("This coroutine had already completed".toString());
                }
            }
        };
        return (Continuation) init;
    }

    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "");
        // Only ContinuationImpl can be intercepted. Any other continuation is returned unchanged.
        ContinuationImpl impl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (impl != null) {
            Continuation<Object> interceptedContinuation = impl.intercepted();
            // If no intercepted form comes back, the original continuation is kept.
            if (interceptedContinuation != null) {
                continuation = interceptedContinuation;
            }
        }
        return (Continuation<T>) continuation;
    }

    public CoroutineUtils() {}
}
