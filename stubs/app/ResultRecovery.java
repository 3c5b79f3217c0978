// Thin class: kotlinx.coroutines' CompletionStateKt.recoverResult (internal there, public to Java) under the
// release's name app.ResultRecovery.
package app;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletionStateKt;

public final class ResultRecovery {
    private ResultRecovery() {
    }

    /** recoverResult(state, continuation): the state as a Result (a failure's exception recovered for the caller) */
    public static <T> Object recover(Object state, Continuation<? super T> continuation) {
        return CompletionStateKt.recoverResult(state, continuation);
    }
}
