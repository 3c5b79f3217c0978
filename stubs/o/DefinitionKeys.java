// Stands in for Koin's BeanDefinitionKt.indexKey (org.koin.core.definition) under the app's name DefinitionKeys.
package o;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

public final class DefinitionKeys {

    private DefinitionKeys() {
    }

    /** indexKey(clazz, qualifier, scopeQualifier) */
    public static String indexKey(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return MotionLayout.onNavigationEvent(clazz, qualifier, scopeQualifier);
    }

    /** indexKey(clazz, qualifier, scopeQualifier) */
    public static String keyOf(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return MotionLayout.onNavigationEvent(clazz, qualifier, scopeQualifier);
    }
}
