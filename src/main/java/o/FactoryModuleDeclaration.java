/*
 * Fills a definition module with nine factory definitions, each pairing a component class with the
 * shared callback instance that builds it from a dependency scope. invoke is the one-argument
 * entry point: it casts its argument to the module, runs the registrations and returns NoResult.
 * Every registration follows the same order: build the definition under the root qualifier, derive
 * its lookup key from the definition's type, wrap it in a factory provider, register the provider
 * under that key, then create a RegisteredDefinition for module and provider.
 */
package o;

import o.ContinuationConsumer;
import o.LocaleKt;
import o.MotionKeyPosition;
import o.MotionLayout;
import o.PatternsCompat;
import o.TextDirectionHeuristicsCompat$TextDirectionHeuristicInternal;

// Registers one factory definition per component in the given module.
final class FactoryModuleDeclaration extends ArityLambda implements MotionKeyPosition {
    /**
     * Single shared instance; FactoryModule passes it to ModuleBuilder.build.
     */
    public static final FactoryModuleDeclaration INSTANCE = new FactoryModuleDeclaration();

    FactoryModuleDeclaration() {
        // Arity one matches invoke(Object), which takes the module.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-DefinitionModule argument fails here with ClassCastException.
        addCallbacks((DefinitionModule) obj);
        return NoResult.INSTANCE;
    }

    public final void addCallbacks(DefinitionModule module) {
        NullCheck.checkParameter(module, "");
        // The same companion, Factory kind and empty list are reused for every definition below,
        // while each block fetches the root qualifier again.
        Scopes.Companion scopes = Scopes.Companion;
        DefinitionKind kind = DefinitionKind.Factory;
        SystemPropertyCallback systemPropertyCallback = SystemPropertyCallback.INSTANCE;
        ScopeQualifier rootQualifier = scopes.getRootQualifier();
        // The null third argument and the empty list recur in all nine definitions; only the class
        // and the callback differ between blocks.
        ComponentDefinition definition = new ComponentDefinition<>(rootQualifier, ClassReferences.kotlinClassOf(SystemPropertyComponent.class), null, systemPropertyCallback, kind, ListUtil.empty());
        // The key is derived from definition.getType() with a null qualifier and the root
        // qualifier, so it can only be computed once the definition exists.
        String key = MotionLayout.onNavigationEvent(definition.getType(), null, rootQualifier);
        FactoryProvider provider = new FactoryProvider<>(definition);
        // Registration uses the key computed just above; the boolean and numeric arguments are the
        // same in every block.
        DefinitionModule.register(module, key, provider, false, 4, null);
        // The RegisteredDefinition is built after register, from the same module and provider.
        new RegisteredDefinition<>(module, provider);
        ToClosedRangeCallback toClosedRangeCallback = ToClosedRangeCallback.INSTANCE;
        ScopeQualifier rootQualifier2 = scopes.getRootQualifier();
        // ClosedRangeComponent is built by ToClosedRangeCallback from a RangeDependency.
        ComponentDefinition definition2 = new ComponentDefinition<>(rootQualifier2, ClassReferences.kotlinClassOf(ClosedRangeComponent.class), null, toClosedRangeCallback, kind, ListUtil.empty());
        String key2 = MotionLayout.onNavigationEvent(definition2.getType(), null, rootQualifier2);
        FactoryProvider provider2 = new FactoryProvider<>(definition2);
        DefinitionModule.register(module, key2, provider2, false, 4, null);
        new RegisteredDefinition<>(module, provider2);
        CharSequenceCallback charSequenceCallback = CharSequenceCallback.INSTANCE;
        ScopeQualifier rootQualifier3 = scopes.getRootQualifier();
        // LocaleKt depends on CharSequenceKt, resolved through CharSequenceCallback.
        ComponentDefinition definition3 = new ComponentDefinition<>(rootQualifier3, ClassReferences.kotlinClassOf(LocaleKt.class), null, charSequenceCallback, kind, ListUtil.empty());
        String key3 = MotionLayout.onNavigationEvent(definition3.getType(), null, rootQualifier3);
        FactoryProvider provider3 = new FactoryProvider<>(definition3);
        DefinitionModule.register(module, key3, provider3, false, 4, null);
        new RegisteredDefinition<>(module, provider3);
        SubSequenceCallback subSequenceCallback = SubSequenceCallback.INSTANCE;
        ScopeQualifier rootQualifier4 = scopes.getRootQualifier();
        // SubSequenceComponent and SystemPropertyComponent both use a PropertyDependency from the
        // scope.
        ComponentDefinition definition4 = new ComponentDefinition<>(rootQualifier4, ClassReferences.kotlinClassOf(SubSequenceComponent.class), null, subSequenceCallback, kind, ListUtil.empty());
        String key4 = MotionLayout.onNavigationEvent(definition4.getType(), null, rootQualifier4);
        FactoryProvider provider4 = new FactoryProvider<>(definition4);
        DefinitionModule.register(module, key4, provider4, false, 4, null);
        new RegisteredDefinition<>(module, provider4);
        StrikeThroughCallback strikeThroughCallback = StrikeThroughCallback.INSTANCE;
        ScopeQualifier rootQualifier5 = scopes.getRootQualifier();
        // StrikeThroughComponent and the text direction definition below both take an HtmlKt.
        ComponentDefinition definition5 = new ComponentDefinition<>(rootQualifier5, ClassReferences.kotlinClassOf(StrikeThroughComponent.class), null, strikeThroughCallback, kind, ListUtil.empty());
        String key5 = MotionLayout.onNavigationEvent(definition5.getType(), null, rootQualifier5);
        FactoryProvider provider5 = new FactoryProvider<>(definition5);
        DefinitionModule.register(module, key5, provider5, false, 4, null);
        new RegisteredDefinition<>(module, provider5);
        TextDirectionCallback textDirectionCallback = TextDirectionCallback.INSTANCE;
        ScopeQualifier rootQualifier6 = scopes.getRootQualifier();
        ComponentDefinition definition6 = new ComponentDefinition<>(rootQualifier6, ClassReferences.kotlinClassOf(TextDirectionHeuristicsCompat$TextDirectionHeuristicInternal.class), null, textDirectionCallback, kind, ListUtil.empty());
        String key6 = MotionLayout.onNavigationEvent(definition6.getType(), null, rootQualifier6);
        FactoryProvider provider6 = new FactoryProvider<>(definition6);
        DefinitionModule.register(module, key6, provider6, false, 4, null);
        new RegisteredDefinition<>(module, provider6);
        ShouldAddLinksCallback shouldAddLinksCallback = ShouldAddLinksCallback.INSTANCE;
        ScopeQualifier rootQualifier7 = scopes.getRootQualifier();
        // ShouldAddLinksComponent is the only definition here that needs a LinksDependency.
        ComponentDefinition definition7 = new ComponentDefinition<>(rootQualifier7, ClassReferences.kotlinClassOf(ShouldAddLinksComponent.class), null, shouldAddLinksCallback, kind, ListUtil.empty());
        String key7 = MotionLayout.onNavigationEvent(definition7.getType(), null, rootQualifier7);
        FactoryProvider provider7 = new FactoryProvider<>(definition7);
        DefinitionModule.register(module, key7, provider7, false, 4, null);
        new RegisteredDefinition<>(module, provider7);
        ContinuationConsumerCallback continuationConsumerCallback = ContinuationConsumerCallback.INSTANCE;
        ScopeQualifier rootQualifier8 = scopes.getRootQualifier();
        // ContinuationConsumer, PatternsCompat and ClosedRangeComponent all resolve a
        // RangeDependency.
        ComponentDefinition definition8 = new ComponentDefinition<>(rootQualifier8, ClassReferences.kotlinClassOf(ContinuationConsumer.class), null, continuationConsumerCallback, kind, ListUtil.empty());
        String key8 = MotionLayout.onNavigationEvent(definition8.getType(), null, rootQualifier8);
        FactoryProvider provider8 = new FactoryProvider<>(definition8);
        DefinitionModule.register(module, key8, provider8, false, 4, null);
        new RegisteredDefinition<>(module, provider8);
        PatternsCompatCallback patternsCompatCallback = PatternsCompatCallback.INSTANCE;
        ScopeQualifier rootQualifier9 = scopes.getRootQualifier();
        // Last of the nine; adding a component means repeating the whole block with a new class
        // and callback.
        ComponentDefinition definition9 = new ComponentDefinition<>(rootQualifier9, ClassReferences.kotlinClassOf(PatternsCompat.class), null, patternsCompatCallback, kind, ListUtil.empty());
        String key9 = MotionLayout.onNavigationEvent(definition9.getType(), null, rootQualifier9);
        FactoryProvider provider9 = new FactoryProvider<>(definition9);
        DefinitionModule.register(module, key9, provider9, false, 4, null);
        new RegisteredDefinition<>(module, provider9);
    }
}
