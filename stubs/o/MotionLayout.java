// Stands in for Koin's BeanDefinitionKt.indexKey (org.koin.core.definition) under the app's name.
package o;

import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;

public final class MotionLayout {

    private MotionLayout() {
    }

    /** indexKey(clazz, qualifier, scopeQualifier) */
    public static String onNavigationEvent(KClass<?> clazz, Qualifier qualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, onPreDraw.real(qualifier), onPreDraw.real(scopeQualifier));
    }
}
