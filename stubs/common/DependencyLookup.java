// Stands in for Koin's ComponentCallbacks.getKoin (koin-android) under the release's name
// common.DependencyLookup: o.ComponentScopes (the root scope of the started Koin) under another name.
package common;

import android.content.ComponentCallbacks;

public final class DependencyLookup extends o.ComponentScopes {
    private DependencyLookup() {
    }

    public static o.fireTrigger getContainer(ComponentCallbacks callbacks) {
        return scopeOf(callbacks);
    }
}
