/*
 * A one-argument function singleton that, applied to a DependencyModule, registers a factory
 * definition for ScreenViewModel in the root scope, with TriggerMapper building each instance.
 * invoke casts its argument and returns NoResult, so it fits where a function returning no value
 * is expected.
 */
package o;

final class RectNavigator extends AbstractLambda implements SingleArgFunction {

    public static final RectNavigator INSTANCE = new RectNavigator();

    RectNavigator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        process((DependencyModule) obj);
        return NoResult.INSTANCE;
    }

    // registers a factory definition for ScreenViewModel in the given module
    public final void process(DependencyModule module) {
        RuntimeChecks.checkNotNullParameter(module, "");
        // The definition, its lookup key and its handle all use this same root qualifier.
        ScopeQualifier target = ScopeDirectory.Companion.rootQualifier();
        Definition definition = new Definition(
                target,
                KotlinClasses.of(ScreenViewModel.class),
                null,
                TriggerMapper.INSTANCE,
                DefinitionKind.Factory,
                ListUtil.empty());
        // The key combines the type, no qualifier and the root scope, so lookups must use these
        // same three.
        String key = DefinitionKeys.indexKey(definition.getType(), null, target);
        DefinitionFactory factory = new DefinitionFactory(definition);
        DependencyModule.saveMapping(module, key, factory, false, 4, null);
        new DefinitionHandle(module, factory);
    }
}
