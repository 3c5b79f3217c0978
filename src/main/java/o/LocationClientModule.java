/*
 * Builds a service definition for the fused location client and registers it in a scope. The
 * definition lives in the root scope key, uses the singleton factory as its producer and has no
 * qualifier or secondary types. It is filed under a key derived from its type, the null qualifier
 * and that scope key.
 */
package o;

import com.google.android.gms.location.FusedLocationProviderClient;

import java.util.List;

public final class LocationClientModule {
    // Registers a factory definition that supplies the fused location client.
    public static final void declare(Scope scope) {
        Checks.notNull(scope, "");
        LocationClientModule$ClientFactory clientFactory = LocationClientModule$ClientFactory.INSTANCE;
        ScopeKey scopeKey = ScopeKeys.Companion.root();
        DefinitionKind kind = DefinitionKind.Factory;
        List secondaryTypes = Lists.empty();
        TypeRef type = TypeRefs.of(FusedLocationProviderClient.class);
        ServiceDefinition definition = new ServiceDefinition<>(scopeKey, type, null, clientFactory, kind, secondaryTypes);
        // The lookup key must match the definition's own type, qualifier and scope, or resolving
        // FusedLocationProviderClient would not find this entry.
        String key = ServiceKeys.keyOf(definition.getType(), null, scopeKey);
        NavigationCallbackHolder holder = new NavigationCallbackHolder<>(definition);
        Scope.register$default(scope, key, holder, false, 4, null);
        new DefinitionHandle<>(scope, holder);
    }
}
