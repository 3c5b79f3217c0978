/*
 * Declares how the binding module provides a ViewFactory. It makes a factory-kind definition under
 * the root qualifier, created by ViewFactoryLambda, and stores it in the module under an index
 * key. The singleton INSTANCE is handed to the module builder, which calls invoke with the module.
 */
package o;

import java.util.List;

final class ModuleDeclarationLambda extends LambdaBase implements UnaryFunction {
    public static final ModuleDeclarationLambda INSTANCE = new ModuleDeclarationLambda();

    ModuleDeclarationLambda()
    {
        super(1);
    }

    // Registers a factory definition that creates a new ViewFactory on each request.
    public final void apply(BindingModule module) {
        ViewFactoryLambda viewFactoryLambda = ViewFactoryLambda.INSTANCE;
        Qualifier rootQualifier = AppEnvironment.Companion.getRootQualifier();
        DefinitionKind kind = DefinitionKind.Factory;
        List secondaryTypes = Lists.emptyList();
        ClassRef type = ClassRefs.of(ViewFactory.class);

        Definition definition = new Definition<>(rootQualifier, type, null, viewFactoryLambda, kind, secondaryTypes);
        NavigationCallbackHolder holder = new NavigationCallbackHolder<>(definition);
        // The key combines the definition's type, no name, and the root qualifier.
        final String key = DefinitionKeys.indexKey(definition.getType(), null, rootQualifier);
        BindingModule.saveMappingWithDefaults(module, key, holder, false, 4, null);
        new ModuleDefinition<>(module, holder);
    }

    @Override
    public Object invoke(Object module) {
        apply((BindingModule) module);
        // apply produces nothing, so the generic function returns the shared unit value.
        return VoidResult.INSTANCE;
    }
}
