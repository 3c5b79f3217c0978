// Thin class: kotlinx.coroutines' CoroutineScope under the release's name o.CoroutineContextOwner (its context is an
// o.ExecutionContext, a Kotlin CoroutineContext), for o.CoroutineScopeHolder.
package o;

public interface CoroutineContextOwner extends kotlinx.coroutines.CoroutineScope {
    @Override
    ExecutionContext getCoroutineContext();
}
