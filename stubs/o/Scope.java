// Stands in for Koin's Scope (org.koin.core.scope.Scope) under the app's name; fireTrigger holds the real scope.
package o;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public interface Scope {

    /** Scope.get(clazz, qualifier, parameters) */
    <T> T get(KClass<?> clazz, Qualifier qualifier, Function0<? extends ParametersHolder> parameters);

    /** Scope.get(clazz, qualifier, parameters) */
    <T> T resolve(KClass<?> clazz, Qualifier qualifier, Function0<? extends ParametersHolder> parameters);
}
