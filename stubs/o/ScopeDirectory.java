// Stands in for Koin's ScopeRegistry companion (org.koin.core.registry.ScopeRegistry.Companion, the root scope qualifier) under the app's name ScopeDirectory.
package o;

public final class ScopeDirectory {
    public static final Companion Companion = new Companion();

    private ScopeDirectory() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** getRootScopeQualifier() */
        public animateTo rootQualifier() {
            return evaluate.ICustomTabsCallback.onMessageChannelReady();
        }
    }
}
