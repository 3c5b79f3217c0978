/*
 * Fills a dependency-injection module with five definitions, for SurfaceChild, SurfaceWrapper,
 * ShortcutsWrapper, DisableShortcutsHandler and ShortcutsHolder, each tied to the root scope
 * qualifier and marked Kind.Factory. Every block repeats one pattern: build a BeanDefinition
 * pointing at the type's singleton factory lambda, derive its index key, wrap it in a
 * NavigationCallbackHolder, save it in the module under that key, then pair module and holder in a
 * ModuleDefinition. ShortcutsProvider runs this once to build its module.
 */
package o;

import java.util.List;
import kotlin.Unit;

final class ShortcutsCollector extends Lambda implements Function1 {
    public static final ShortcutsCollector INSTANCE;

    static {
        ShortcutsCollector shortcutsCollector = new ShortcutsCollector();
        INSTANCE = shortcutsCollector;
    }

    ShortcutsCollector() {
        super(1);
    }

    /**
     * The one-argument function entry point casts to Module and returns Unit, because the function
     * type requires a result.
     */
    @Override
    public Object invoke(Object obj) {
        collect((Module) obj);
        return Unit.INSTANCE;
    }

    // Registers a factory definition in the root scope for each provided type
    public final void collect(final Module module) {
        Intrinsics.checkNotNullParameter(module, "");
        // SurfaceChild, built by SurfaceChildFactory from a SurfaceSource and a ChildSource;
        // neither dependency is defined in this module.
        SurfaceChildFactory surfaceChildFactory = SurfaceChildFactory.INSTANCE;
        ScopeRegistry.Companion registry = ScopeRegistry.Companion;
        Qualifier rootQualifier = registry.getRootScopeQualifier();
        // This one kind value is shared by all five definitions.
        Kind objectKind = Kind.Factory;
        // Each definition gets its own empty list as the last constructor argument.
        List varargs = CollectionUtils.emptyList();
        KClass primaryType = Reflection.getOrCreateKotlinClass(SurfaceChild.class);
        // The third argument is null, and the matching indexKey call also passes null in its
        // middle slot.
        BeanDefinition intInstanceFactory = new BeanDefinition<>(rootQualifier, primaryType, null, surfaceChildFactory, objectKind, varargs);
        // The key comes from the definition's primary type and the root qualifier, so the five
        // types get five distinct keys; a second definition for the same type here would produce
        // the same key.
        String mappingKey = BeanDefinitions.indexKey(intInstanceFactory.getPrimaryType(), null, rootQualifier);
        final NavigationCallbackHolder navigationCallbackHolder = new NavigationCallbackHolder<>(intInstanceFactory);
        Module.saveMapping(module, mappingKey, navigationCallbackHolder, false, 4, null);
        new ModuleDefinition<>(module, navigationCallbackHolder);
        // SurfaceWrapper, built by SurfaceFactory from a SurfaceSource.
        SurfaceFactory surfaceFactory = SurfaceFactory.INSTANCE;
        Qualifier rootQualifier2 = registry.getRootScopeQualifier();
        List varargs2 = CollectionUtils.emptyList();
        KClass primaryType2 = Reflection.getOrCreateKotlinClass(SurfaceWrapper.class);
        BeanDefinition intInstanceFactory2 = new BeanDefinition<>(rootQualifier2, primaryType2, null, surfaceFactory, objectKind, varargs2);
        String mappingKey2 = BeanDefinitions.indexKey(intInstanceFactory2.getPrimaryType(), null, rootQualifier2);
        final NavigationCallbackHolder navigationCallbackHolder2 = new NavigationCallbackHolder<>(intInstanceFactory2);
        Module.saveMapping(module, mappingKey2, navigationCallbackHolder2, false, 4, null);
        new ModuleDefinition<>(module, navigationCallbackHolder2);
        // ShortcutsWrapper, built from a ShortcutsSource that is not defined in this module.
        ShortcutsWrapperFactory shortcutsWrapperFactory = ShortcutsWrapperFactory.INSTANCE;
        Qualifier rootQualifier3 = registry.getRootScopeQualifier();
        List varargs3 = CollectionUtils.emptyList();
        KClass primaryType3 = Reflection.getOrCreateKotlinClass(ShortcutsWrapper.class);
        BeanDefinition intInstanceFactory3 = new BeanDefinition<>(rootQualifier3, primaryType3, null, shortcutsWrapperFactory, objectKind, varargs3);
        String mappingKey3 = BeanDefinitions.indexKey(intInstanceFactory3.getPrimaryType(), null, rootQualifier3);
        final NavigationCallbackHolder navigationCallbackHolder3 = new NavigationCallbackHolder<>(intInstanceFactory3);
        Module.saveMapping(module, mappingKey3, navigationCallbackHolder3, false, 4, null);
        new ModuleDefinition<>(module, navigationCallbackHolder3);
        // DisableShortcutsHandler, whose ShortcutsDisabler dependency is also not defined here.
        DisableShortcutsFactory disableShortcutsFactory = DisableShortcutsFactory.INSTANCE;
        Qualifier rootQualifier4 = registry.getRootScopeQualifier();
        List varargs4 = CollectionUtils.emptyList();
        KClass primaryType4 = Reflection.getOrCreateKotlinClass(DisableShortcutsHandler.class);
        BeanDefinition intInstanceFactory4 = new BeanDefinition<>(rootQualifier4, primaryType4, null, disableShortcutsFactory, objectKind, varargs4);
        String mappingKey4 = BeanDefinitions.indexKey(intInstanceFactory4.getPrimaryType(), null, rootQualifier4);
        final NavigationCallbackHolder navigationCallbackHolder4 = new NavigationCallbackHolder<>(intInstanceFactory4);
        Module.saveMapping(module, mappingKey4, navigationCallbackHolder4, false, 4, null);
        new ModuleDefinition<>(module, navigationCallbackHolder4);
        // ShortcutsHolder, built from the same ShortcutsSource type as ShortcutsWrapper.
        ShortcutsHolderFactory shortcutsHolderFactory = ShortcutsHolderFactory.INSTANCE;
        Qualifier rootQualifier5 = registry.getRootScopeQualifier();
        List varargs5 = CollectionUtils.emptyList();
        KClass primaryType5 = Reflection.getOrCreateKotlinClass(ShortcutsHolder.class);
        BeanDefinition intInstanceFactory5 = new BeanDefinition<>(rootQualifier5, primaryType5, null, shortcutsHolderFactory, objectKind, varargs5);
        String mappingKey5 = BeanDefinitions.indexKey(intInstanceFactory5.getPrimaryType(), null, rootQualifier5);
        final NavigationCallbackHolder navigationCallbackHolder5 = new NavigationCallbackHolder<>(intInstanceFactory5);
        Module.saveMapping(module, mappingKey5, navigationCallbackHolder5, false, 4, null);
        new ModuleDefinition<>(module, navigationCallbackHolder5);
    }
}
