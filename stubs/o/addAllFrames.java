// Stands in for koin-android's ComponentCallbacks.getKoinScope under the release's protected name
// o.addAllFrames: the root scope of the Koin that the app started (as o.ComponentScopes).
package o;

import android.content.ComponentCallbacks;

public final class addAllFrames extends ComponentScopes {
    private addAllFrames() {
    }

    /** getKoinScope() */
    public static fireTrigger extraCallback(ComponentCallbacks callbacks) {
        return scopeOf(callbacks);
    }
}
