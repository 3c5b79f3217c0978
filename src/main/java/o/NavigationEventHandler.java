/*
 * Configuration function for a DependencyModule. invoke casts its argument, calls configure and
 * returns UnitValue.INSTANCE. configure declares a root-scope factory definition for
 * ServiceWrapper, backed by NavigationBundleFactory, keys it with MotionLayout.onNavigationEvent
 * and registers it with the module.
 */
package o;

import java.util.List;

final class NavigationEventHandler extends ArityLambda implements MotionKeyPosition {
    public static final NavigationEventHandler INSTANCE = new NavigationEventHandler();

    @Override
    public Object invoke(Object p1) {
        configure((DependencyModule) p1);
        return UnitValue.INSTANCE;
    }

    NavigationEventHandler() {
        super(1);
    }

    public final void configure(final DependencyModule module) {
        NullChecks.checkParameter(module, "");
        NavigationBundleFactory instance = NavigationBundleFactory.INSTANCE;
        final ScopeQualifier qualifier = RootScopes.Companion.rootQualifier();
        // Factory kind marks the definition as a factory rather than a single shared instance.
        final DefinitionKind factory = DefinitionKind.Factory;
        final List list = ListFactory.emptyList();
        final ClassRef type = ClassRefs.of(ServiceWrapper.class);
        // Secondary types are empty, so the key below is built from ServiceWrapper and the root
        // qualifier alone.
        final ComponentDefinition definition = new ComponentDefinition<>(qualifier, type, null, instance, factory, list);
        final String mappingKey = MotionLayout.onNavigationEvent(definition.primaryType(), null, qualifier);
        final NavigationCallbackHolder navigationCallbackHolder = new NavigationCallbackHolder<>(definition);
        // 4 is the default-argument mask; the override flag passed here is ignored in favour of its default
        DependencyModule.registerDefault(module, mappingKey, navigationCallbackHolder, false, 4, null);
        // Created after registration, pairing the module with the same holder that was just
        // registered.
        new DefinitionBinding<>(module, navigationCallbackHolder);
    }
}
