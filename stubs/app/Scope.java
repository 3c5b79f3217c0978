// Stands in for kotlinx.coroutines' CoroutineScope (served) under the release's name app.Scope: its
// context is an app.ScopeContext (app.EmptyContext is kotlinx's GlobalScope).
package app;

import kotlinx.coroutines.CoroutineScope;

public interface Scope extends CoroutineScope {
    @Override
    ScopeContext getCoroutineContext();
}
