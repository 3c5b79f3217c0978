/*
 * Holds dependency scopes keyed by id, together with the set of scope qualifiers that registered
 * modules have declared. The constructor creates a root scope with qualifier and id "_" and
 * records both. createScope accepts only a declared qualifier and an unused id, links the new
 * scope to the root, and stores it. deleteScope drops the scope's instances through the
 * container's instance registry and then forgets its id. Exceptions from createScope are rethrown
 * unchanged.
 */
package app;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.koin.core.error.NoScopeDefFoundException;
import org.koin.core.error.ScopeAlreadyCreatedException;

public final class ScopeRegistry {
    public static final Companion Companion = new Companion(null);
    /**
     * One root qualifier shared by every registry; the Companion exposes it.
     */
    private static final NamedQualifier rootQualifier = Qualifiers.named("_");
    private final DependencyContainer koin;
    private final HashSet<DependencyQualifier> scopeQualifiers;
    private final Map<String, DependencyScope> scopes;
    private final DependencyScope rootScope;

    public ScopeRegistry(DependencyContainer koin) {
        NullChecks.checkParameterNotNull(koin, "");
        this.koin = koin;
        this.scopeQualifiers = new HashSet<>();
        this.scopes = PlatformTools.INSTANCE.safeHashMap();
        DependencyScope scope = new DependencyScope(rootQualifier, "_", true, koin);
        this.rootScope = scope;
        this.scopeQualifiers.add(scope.getScopeQualifier());
        // The root is stored like any other scope, so getScope can find it by its id.
        this.scopes.put(scope.getId(), scope);
    }

    public final DependencyScope getRootScope() {
        return this.rootScope;
    }

    public final DependencyScope getScope(String str) {
        NullChecks.checkParameterNotNull(str, "");
        // Returns null for an id that was never created or has been deleted.
        return this.scopes.get(str);
    }

    public final DependencyScope createScope(String str, DependencyQualifier qualifier, Object obj) {
        try {
            NullChecks.checkParameterNotNull(str, "");
            NullChecks.checkParameterNotNull(qualifier, "");
            // The qualifier is checked before the id. For a declared qualifier q, a first
            // createScope("a", q) succeeds and a second throws ScopeAlreadyCreatedException; an
            // undeclared qualifier throws NoScopeDefFoundException whatever the id.
            if (!this.scopeQualifiers.contains(qualifier)) {
                throw new NoScopeDefFoundException("Scope '" + String.valueOf(qualifier) + "' doesn't exist. Please declare it in a module.");
            } else if (!this.scopes.containsKey(str)) {
                DependencyScope scope = new DependencyScope(qualifier, str, false, this.koin, 4, null);
                if (obj != null) {
                    scope.setSource(obj);
                }
                // Linking to the root is done for every non-root scope before it becomes visible
                // in the map.
                scope.linkTo(this.rootScope);
                this.scopes.put(str, scope);
                return scope;
            } else {
                throw new ScopeAlreadyCreatedException("Scope with id '" + str + "' is already created");
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method as the same object rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final void deleteScope(DependencyScope scope) {
        NullChecks.checkParameterNotNull(scope, "");
        // Instances are dropped before the id is removed; removing an id that is not present
        // leaves the map unchanged.
        this.koin.getInstanceRegistry().dropScopeInstances(scope);
        this.scopes.remove(scope.getId());
    }

    public final void registerModules(List<DependencyModule> list) {
        NullChecks.checkParameterNotNull(list, "");
        Iterator<DependencyModule> it = list.iterator();
        while (it.hasNext()) {
            registerModule(it.next());
        }
    }

    private final void registerModule(DependencyModule module) {
        // Qualifiers accumulate in a set, so a qualifier declared by several modules is stored
        // once and never removed.
        this.scopeQualifiers.addAll(module.getScopeQualifiers());
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        public final NamedQualifier getRootQualifier() {
            return ScopeRegistry.rootQualifier;
        }
    }
}
