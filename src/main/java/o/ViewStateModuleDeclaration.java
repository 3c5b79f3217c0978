/*
 * Module-building lambda that registers ViewStateFactory as a Factory-kind definition for
 * ViewState in the root scope. invoke casts its argument to the module, runs process and returns
 * Unit.
 */
package o;

import java.util.List;
import kotlin.Unit;

final class ViewStateModuleDeclaration extends ArityLambda implements OneArgFunction {
    public static final ViewStateModuleDeclaration INSTANCE = new ViewStateModuleDeclaration();

    ViewStateModuleDeclaration() {
        super(1);
    }

    @Override // app.OneArgFunction
    public Object invoke(Object o1) {
        process((DependencyModule) o1);
        return Unit.INSTANCE;
    }

    public final void process(DependencyModule module) {
        NullChecks.checkParameterNotNull(module, "");
        ViewStateFactory viewStateFactory = ViewStateFactory.INSTANCE;
        ScopeQualifier rootQualifier = AppEnvironment.Companion.getRootScopeQualifier();
        DefinitionKind kind = DefinitionKind.Factory;
        List secondaryTypes = ListUtils.emptyList();
        ClassReference primaryType = ClassReferences.forClass(ViewState.class);
        Definition definition = new Definition(rootQualifier, primaryType, null, viewStateFactory, kind, secondaryTypes);
        // The key comes from the ViewState type, a null qualifier and the root scope qualifier. A
        // second registration for the same type and scope would therefore produce the same key.
        String mappingKey = DefinitionKeys.indexKey(definition.getPrimaryType(), null, rootQualifier);
        FactoryInstance factoryInstance = new FactoryInstance(definition);
        // The definition is wrapped in a FactoryInstance and saved in the module under that key.
        DependencyModule.saveMapping(module, mappingKey, factoryInstance, false, 4, null);
        new ModuleDefinition(module, factoryInstance);
    }
}
