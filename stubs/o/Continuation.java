// Thin class: Kotlin's coroutine continuation (kotlin.coroutines.Continuation) under the release's name
// o.Continuation; of() gives a served continuation as one (its resumeWith goes through the served one's intercepted
// continuation, so it resumes on its own dispatcher).
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
    static <T> Continuation<T> of(kotlin.coroutines.Continuation<T> served) {
        if (served instanceof Continuation) {
            return (Continuation<T>) served;
        }
        return new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return served.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                IntrinsicsKt.intercepted(served).resumeWith(result);
            }
        };
    }
}
