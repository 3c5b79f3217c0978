// Stands in for Koin's ScopeRegistry companion (org.koin.core.registry.ScopeRegistry.Companion, the root scope qualifier) under the app's name AppEnvironment.
package o;

public final class AppEnvironment {
    public static final Companion Companion = new Companion();

    private AppEnvironment() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** getRootScopeQualifier() */
        public animateTo getRootQualifier() {
            return evaluate.ICustomTabsCallback.onMessageChannelReady();
        }

        public animateTo getRootScopeQualifier() {
            return getRootQualifier();
        }
    }
}
