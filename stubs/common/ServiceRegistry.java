// Stands in for Koin's Java lookup (KoinJavaComponent.inject) and loadKoinModules under the app's name common.ServiceRegistry.
package common;

import android.content.Context;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.java.KoinJavaComponent;

/**
 * Stand-in under the app's name for Koin's Java lookup (KoinJavaComponent.inject as lookup/resolve)
 * and loadKoinModules (register: one more single, the given instance under its own class).
 */
public final class ServiceRegistry {

    private ServiceRegistry() {
    }

    public static <T> Lazy<T> lookup(Class<T> type) {
        return KoinJavaComponent.inject(type);
    }

    public static <T> Lazy<T> resolve(Class<T> type) {
        return KoinJavaComponent.inject(type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void register(Context context, Object service) {
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition definition = new BeanDefinition(root, JvmClassMappingKt.getKotlinClass(service.getClass()), null,
                (scope, parameters) -> service, Kind.Singleton, Collections.emptyList());
        Module module = new Module(false);
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, root),
                new SingleInstanceFactory(definition), true);
        GlobalContext.INSTANCE.loadKoinModules(module);
    }
}
