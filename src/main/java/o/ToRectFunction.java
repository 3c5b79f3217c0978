/*
 * Fills a DependencyModule with a factory definition for CompositeComponent under the root
 * qualifier, with PairMapper as the builder. invoke casts its argument to the module and returns
 * the unit value.
 */
package o;

final class ToRectFunction extends LambdaBase implements UnaryFunction {
    public static final ToRectFunction INSTANCE = new ToRectFunction();

    ToRectFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        define((DependencyModule) obj);
        return UnitValue.INSTANCE;
    }

    // Registers a factory definition for CompositeComponent in the given module.
    public final void define(DependencyModule module) {
        NullChecks.checkParameterNotNull(module, "");
        ScopeQualifier rootQualifier = ScopeTable.DEFAULTS.rootQualifier();
        Definition definition = new Definition(rootQualifier, TypeRefs.of(CompositeComponent.class), null, PairMapper.INSTANCE, DefinitionKind.Factory, CollectionHelpers.emptyList());
        NavigationCallbackHolder holder = new NavigationCallbackHolder(definition);
        // The mapping key combines the definition's primary type, a null name and the same root
        // qualifier used for the definition, so lookups must use that qualifier.
        DependencyModule.registerMapping(module, IndexKeys.indexKey(definition.getPrimaryType(), null, rootQualifier), holder, false, 4, null);
        new ValuePair(module, holder);
    }
}
