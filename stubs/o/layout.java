// Stands in for Kotlin's CoroutineContext (kotlin.coroutines) under the release's name o.layout: its nested
// onNavigationEvent is CoroutineContext.Key, a context element's key (o.SettingsItem's Companion).
package o;

import kotlin.coroutines.CoroutineContext;

public final class layout {
    private layout() {
    }

    public interface onNavigationEvent<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
    }
}
