// Stands in for Kotlin's CoroutineContext (kotlin.coroutines.CoroutineContext, served) under the release's
// name app.ScopeContext (the context of an app.Scope).
package app;

public interface ScopeContext extends kotlin.coroutines.CoroutineContext {
}
