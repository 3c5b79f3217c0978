// Stands in for Kotlin's closeFinally (kotlin.io.CloseableKt) under the app's name: hands on to the real one.
package o;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class setViewId {
    private setViewId() {
    }

    /** Closes the resource; with a cause, an error from close is added to it as suppressed. */
    public static void onNavigationEvent(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
