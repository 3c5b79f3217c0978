/*
 * Fills a definition module with five definitions of kind Factory, all under the root scope
 * qualifier, for PaneComponent, CapturedKeysComponent, MarginsComponent, InvisibleComponent and
 * TitleViewComponent. invoke casts its argument to a module, runs build and returns the unit
 * value, so INSTANCE can act as the module's setup lambda, which is how RegistryProvider uses it.
 * Each block follows the same order: wrap a singleton factory lambda in a DefinitionEntry, derive
 * the index key, wrap the entry in a PerCallInstanceFactory, save that under the key, then create
 * a DefinitionBinding for it.
 */
package o;

import java.util.List;

final class ChainFactory extends ArityLambda implements Func1 {
    public static final ChainFactory INSTANCE = new ChainFactory();

    ChainFactory() {
        super(1);
    }

    // Registers a per-call factory definition for each component in the module.
    public final void build(DefinitionModule module) {
        Checks.checkParameter(module, "");
        // PairFactory builds PaneComponent from three resolved sources, so this block ties
        // PaneComponent lookups in the module to that lambda.
        PairFactory pairFactory = PairFactory.INSTANCE;
        ScopeStore.Companion scopes = ScopeStore.Companion;
        NamedScopeQualifier rootQualifier = scopes.rootScopeQualifier();
        DefinitionKind factoryKind = DefinitionKind.Factory;
        List emptyParameters = Lists.emptyList();
        ClassReference definitionClass = ClassReferences.of(PaneComponent.class);
        // The entry combines the root qualifier, the component class, the factory lambda, the
        // Factory kind and an empty parameter list; the third argument is null in all five
        // entries.
        DefinitionEntry definition = new DefinitionEntry<>(rootQualifier, definitionClass, null, pairFactory, factoryKind, emptyParameters);
        // Here the key depends only on the entry's primary type and the root qualifier, because no
        // extra qualifier is given.
        String key = DefinitionKeys.indexKey(definition.primaryType(), null, rootQualifier);
        // The same instance factory object is saved under the key and passed to the binding, so
        // both refer to one definition.
        PerCallInstanceFactory instanceFactory = new PerCallInstanceFactory<>(definition);
        DefinitionModule.saveMapping$default(module, key, instanceFactory, false, 4, null);
        new DefinitionBinding<>(module, instanceFactory);

        // The four blocks that follow repeat the first with a different lambda and class; each one
        // fetches the root qualifier again and builds its own empty parameter list.
        CapturedKeysFactory capturedKeysFactory = CapturedKeysFactory.INSTANCE;
        NamedScopeQualifier rootQualifier2 = scopes.rootScopeQualifier();
        List emptyParameters2 = Lists.emptyList();
        ClassReference definitionClass2 = ClassReferences.of(CapturedKeysComponent.class);
        DefinitionEntry definition2 = new DefinitionEntry<>(rootQualifier2, definitionClass2, null, capturedKeysFactory, factoryKind, emptyParameters2);
        String key2 = DefinitionKeys.indexKey(definition2.primaryType(), null, rootQualifier2);
        PerCallInstanceFactory instanceFactory2 = new PerCallInstanceFactory<>(definition2);
        DefinitionModule.saveMapping$default(module, key2, instanceFactory2, false, 4, null);
        new DefinitionBinding<>(module, instanceFactory2);

        MarginsFactory marginsFactory = MarginsFactory.INSTANCE;
        NamedScopeQualifier rootQualifier3 = scopes.rootScopeQualifier();
        List emptyParameters3 = Lists.emptyList();
        ClassReference definitionClass3 = ClassReferences.of(MarginsComponent.class);
        DefinitionEntry definition3 = new DefinitionEntry<>(rootQualifier3, definitionClass3, null, marginsFactory, factoryKind, emptyParameters3);
        String key3 = DefinitionKeys.indexKey(definition3.primaryType(), null, rootQualifier3);
        PerCallInstanceFactory instanceFactory3 = new PerCallInstanceFactory<>(definition3);
        DefinitionModule.saveMapping$default(module, key3, instanceFactory3, false, 4, null);
        new DefinitionBinding<>(module, instanceFactory3);

        InvisibleFactory invisibleFactory = InvisibleFactory.INSTANCE;
        NamedScopeQualifier rootQualifier4 = scopes.rootScopeQualifier();
        List emptyParameters4 = Lists.emptyList();
        ClassReference definitionClass4 = ClassReferences.of(InvisibleComponent.class);
        DefinitionEntry definition4 = new DefinitionEntry<>(rootQualifier4, definitionClass4, null, invisibleFactory, factoryKind, emptyParameters4);
        String key4 = DefinitionKeys.indexKey(definition4.primaryType(), null, rootQualifier4);
        PerCallInstanceFactory instanceFactory4 = new PerCallInstanceFactory<>(definition4);
        DefinitionModule.saveMapping$default(module, key4, instanceFactory4, false, 4, null);
        new DefinitionBinding<>(module, instanceFactory4);

        // TitleViewFactory also resolves TitleSource, like the CapturedKeys and Margins factories,
        // so these four definitions all depend on a TitleSource being resolvable from the scope.
        TitleViewFactory titleViewFactory = TitleViewFactory.INSTANCE;
        NamedScopeQualifier rootQualifier5 = scopes.rootScopeQualifier();
        List emptyParameters5 = Lists.emptyList();
        ClassReference definitionClass5 = ClassReferences.of(TitleViewComponent.class);
        DefinitionEntry definition5 = new DefinitionEntry<>(rootQualifier5, definitionClass5, null, titleViewFactory, factoryKind, emptyParameters5);
        String key5 = DefinitionKeys.indexKey(definition5.primaryType(), null, rootQualifier5);
        PerCallInstanceFactory instanceFactory5 = new PerCallInstanceFactory<>(definition5);
        DefinitionModule.saveMapping$default(module, key5, instanceFactory5, false, 4, null);
        new DefinitionBinding<>(module, instanceFactory5);
    }

    @Override
    public final Object invoke(Object obj) {
        build((DefinitionModule) obj);
        return UnitValue.INSTANCE;
    }
}
