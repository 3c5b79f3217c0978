// Thin class: kotlinx.coroutines' CompletableDeferred under the release's name o.CompletableDeferred: its await takes
// an o.Continuation; the served await hands a served continuation on to it (o.Continuation.of).
package o;

public interface CompletableDeferred<T> extends kotlinx.coroutines.CompletableDeferred<T> {
    Object await(Continuation<? super T> continuation);

    @Override
    default Object await(kotlin.coroutines.Continuation<? super T> continuation) {
        return await(Continuation.of(continuation));
    }
}
