// Thin class: Koin's root scope qualifier (org.koin.core.registry.ScopeRegistry.Companion.rootScopeQualifier: internal in
// Kotlin, public to Java) under the app's name app.Scopes, for app.BeanDefinition.
package app;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class Scopes {
    public static final StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();

    private Scopes() {
    }
}
