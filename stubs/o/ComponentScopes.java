// Stands in for Koin's ComponentCallbacks.getKoinScope (koin-android) under the app's name: here always
// the root scope of the Koin that the app started.
package o;

import android.content.ComponentCallbacks;
import org.koin.mp.KoinPlatformTools;

public class ComponentScopes {
    protected ComponentScopes() {
    }

    /** getKoinScope() */
    public static fireTrigger scopeOf(ComponentCallbacks callbacks) {
        return fireTrigger.of(KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope());
    }

    /** getKoinScope() */
    public static fireTrigger of(ComponentCallbacks callbacks) {
        return scopeOf(callbacks);
    }
}
