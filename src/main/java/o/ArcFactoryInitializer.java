/*
 * Function object that fills a dependency module. It builds a factory definition for ArcComponent
 * under the root scope qualifier, whose instances come from ArcFactoryInvoker, and stores it in
 * the module under its index key.
 */
package o;

import java.util.List;
import kotlin.Unit;

final class ArcFactoryInitializer extends Lambda implements Function1 {
    public static final ArcFactoryInitializer INSTANCE = new ArcFactoryInitializer();

    ArcFactoryInitializer() {
        super(1);
    }

    @Override // o.Function1
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return Unit.INSTANCE;
    }

    // Registers a factory definition for ArcComponent in the given module
    public final void invoke(Module module) {
        ArcFactoryInvoker definition = ArcFactoryInvoker.INSTANCE;
        Qualifier rootQualifier = ScopeRegistry.Companion.rootQualifier();
        DefinitionKind kind = DefinitionKind.Factory;
        List secondaryTypes = Lists.emptyList();
        KClass type = Reflection.getOrCreateKotlinClass(ArcComponent.class);
        BeanDefinition beanDefinition = new BeanDefinition<>(rootQualifier, type, null, definition, kind, secondaryTypes);
        // The key joins the primary type, a null name qualifier and the root scope qualifier.
        String key = DefinitionKeys.indexKey(beanDefinition.getPrimaryType(), null, rootQualifier);
        NavigationCallbackHolder instanceFactory = new NavigationCallbackHolder<>(beanDefinition);
        // Mask 4 tells the $default helper to use the method's own default for the third argument
        // instead of the passed false.
        Module.saveMapping$default(module, key, instanceFactory, false, 4, null);
        new Pair<>(module, instanceFactory);
    }
}
