// Stands in for Kotlin's EmptyCoroutineContext under the release's name o.EmptyExecutionContext: INSTANCE is the
// served object itself.
package o;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyExecutionContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private EmptyExecutionContext() {
    }
}
