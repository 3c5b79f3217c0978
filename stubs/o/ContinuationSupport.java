// Stands in for Kotlin's coroutine intrinsics (kotlin.coroutines.intrinsics.IntrinsicsKt: intercepted,
// createCoroutineUnintercepted) under the release's name o.ContinuationSupport, for o.AttributeHelper: each hands on
// to the served one; a served continuation that is no o.Resumable is seen through a Forward.
package o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ContinuationSupport {

    private ContinuationSupport() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Resumable<T> intercept(Resumable<? super T> resumable) {
        return forward((Continuation<T>) IntrinsicsKt.intercepted(resumable));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <R, T> Resumable<UnitValue> createCoroutine(TwoArgFunction<? super R, ? super Resumable<? super T>, ? extends Object> block, R receiver, Resumable<? super T> completion) {
        return forward((Continuation) IntrinsicsKt.createCoroutineUnintercepted((Function2) block, receiver, completion));
    }

    @SuppressWarnings("unchecked")
    private static <T> Resumable<T> forward(Continuation<T> continuation) {
        return continuation instanceof Resumable ? (Resumable<T>) continuation : new Forward<>(continuation);
    }

    /** A served continuation under the callers' name. */
    static final class Forward<T> implements Resumable<T> {
        private final Continuation<T> served;

        Forward(Continuation<T> served) {
            this.served = served;
        }

        @Override
        public CoroutineContext getContext() {
            return served.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            served.resumeWith(result);
        }
    }
}
