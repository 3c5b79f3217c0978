// Stands in for Kotlin's EmptyCoroutineContext (kotlin.coroutines, a final object) under the release's name
// o.setPivotX: onNavigationEvent is its INSTANCE (o.MotionKey).
package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class setPivotX {
    public static final CoroutineContext onNavigationEvent = EmptyCoroutineContext.INSTANCE;

    private setPivotX() {
    }
}
