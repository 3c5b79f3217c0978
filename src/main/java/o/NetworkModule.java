package o;

import com.google.gson.Gson;
import java.util.Collections;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * What the REST services' Retrofit (o.RetrofitFactory) resolves from the container besides itself:
 * the app's Gson, built by GsonFactory, so every response is read with the app's field names.
 */
public final class NetworkModule {

    private NetworkModule() {
    }

    public static Module module() {
        Module module = new Module(false);
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition<Gson> gson = new BeanDefinition<>(root, JvmClassMappingKt.getKotlinClass(Gson.class), null,
                (scope, parameters) -> new GsonFactory().getBuilder().create(), Kind.Singleton, Collections.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(gson.getPrimaryType(), null, root), new SingleInstanceFactory<>(gson), true);
        return module;
    }
}
