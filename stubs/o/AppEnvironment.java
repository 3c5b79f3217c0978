// Stands in for Koin's ScopeRegistry and its companion (org.koin.core.registry.ScopeRegistry: the root
// scope's qualifier) under the name that the app's service declarations give it.
package o;

import org.koin.core.registry.ScopeRegistry;

public final class AppEnvironment {

    private AppEnvironment() {
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** getRootScopeQualifier() */
        public Qualifier getRootQualifier() {
            return Root.INSTANCE;
        }
    }

    /** The root scope's qualifier, seen as an o.Qualifier. */
    private static final class Root implements Qualifier {
        static final Root INSTANCE = new Root();

        @Override
        public String getValue() {
            return ScopeRegistry.Companion.getRootScopeQualifier().getValue();
        }
    }

    /** The real Koin qualifier that an app's qualifier stands for. */
    static org.koin.core.qualifier.Qualifier real(org.koin.core.qualifier.Qualifier qualifier) {
        return qualifier == Root.INSTANCE ? ScopeRegistry.Companion.getRootScopeQualifier() : qualifier;
    }
}
