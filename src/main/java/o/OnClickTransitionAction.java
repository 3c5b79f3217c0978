/*
 * Registers ClickTarget in a transition builder: OnClickTargetFactory goes into a Definition under
 * the root qualifier, the index string comes from type and qualifier, and a
 * FactoryInstanceProvider wrapping the definition is saved under that string.
 */
package o;

import java.util.List;

final class OnClickTransitionAction extends Lambda implements OneArgFunction {
    public static final OnClickTransitionAction INSTANCE = new OnClickTransitionAction();

    @Override
    public Object invoke(Object builder) {
        register((TransitionBuilder) builder);
        return VoidResult.INSTANCE;
    }

    // Registers ClickTarget with the factory kind, so each lookup builds a new instance.
    public final void register(TransitionBuilder builder) {
        Preconditions.checkParameterNotNull(builder, "");
        OnClickTargetFactory targetFactory = OnClickTargetFactory.INSTANCE;
        Qualifier qualifier = AppEnvironment.Companion.getRootQualifier();
        // Unlike ServicesTransitionAction there is no created-at-start check, so this provider
        // never joins the builder's eager-instance list.
        KindOf kind = KindOf.Factory;
        List list = Lists.emptyList();
        ClassKey key = ClassKeys.of(ClickTarget.class);
        Definition definition = new Definition<>(qualifier, key, null, targetFactory, kind, list);
        String mapping = DefinitionKeys.indexKey(definition.getType(), null, qualifier);
        FactoryInstanceProvider provider = new FactoryInstanceProvider<>(definition);
        TransitionBuilder.saveMapping(builder, mapping, provider, false, 4, null);
        new DefinitionBinding<>(builder, provider);
    }

    OnClickTransitionAction() {
        super(1);
    }
}
