// Stands in for Koin's BeanDefinitionKt.indexKey (org.koin.core.definition) under the name that the
// app's service declarations give it.
package o;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinitionKt;

public final class DefinitionKeys {

    private DefinitionKeys() {
    }

    /** indexKey(clazz, qualifier, scopeQualifier) */
    public static String indexKey(KClass<?> clazz, org.koin.core.qualifier.Qualifier qualifier, org.koin.core.qualifier.Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, AppEnvironment.real(qualifier), AppEnvironment.real(scopeQualifier));
    }
}
