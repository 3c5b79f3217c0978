// Stands in for Koin's ComponentCallbacks.getKoin (koin-android) under the release's name app.DependencyLookup:
// o.ComponentScopes (the root scope of the started Koin) under another name (see common.DependencyLookup).
package app;

import android.content.ComponentCallbacks;

public final class DependencyLookup extends o.ComponentScopes {
    private DependencyLookup() {
    }

    public static o.fireTrigger forComponent(ComponentCallbacks callbacks) {
        return scopeOf(callbacks);
    }
}
