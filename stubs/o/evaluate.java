// Stands in for Koin's ScopeRegistry (org.koin.core.registry.ScopeRegistry) and its companion under the app's names.
package o;

import org.koin.core.registry.ScopeRegistry;

public final class evaluate {
    public static final ICustomTabsCallback ICustomTabsCallback = new ICustomTabsCallback();

    private final ScopeRegistry registry;

    public evaluate(ScopeRegistry registry) {
        this.registry = registry;
    }

    /** getRootScope() */
    public fireTrigger extraCallback() {
        return fireTrigger.of(registry.getRootScope());
    }

    /** getRootScope(), as app.DependencyContainer's callers name it */
    public fireTrigger getRootScope() {
        return extraCallback();
    }

    public static final class ICustomTabsCallback {
        private ICustomTabsCallback() {
        }

        /** getRootScopeQualifier() */
        public animateTo onMessageChannelReady() {
            return new animateTo(ScopeRegistry.Companion.getRootScopeQualifier().getValue());
        }
    }
}
