// Stands in for Koin's Scope (org.koin.core.scope.Scope) under the app's name; it is also DependencyScope, Scope and InjectionScope.
package o;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public class fireTrigger implements DependencyScope, Scope, InjectionScope {
    private final org.koin.core.scope.Scope scope;

    public fireTrigger(org.koin.core.scope.Scope scope) {
        this.scope = scope;
    }

    /** A real Koin Scope becomes a fireTrigger value. */
    public static fireTrigger of(Object scope) {
        return scope instanceof fireTrigger ? (fireTrigger) scope : new fireTrigger((org.koin.core.scope.Scope) scope);
    }

    /** Scope.get(clazz, qualifier, parameters) */
    public final <T> T onMessageChannelReady(KClass<?> clazz, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        return scope.get(clazz, qualifier, parameters);
    }

    @Override
    public final <T> T get(KClass<?> clazz, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        return scope.get(clazz, qualifier, parameters);
    }

    @Override
    public final <T> T resolve(KClass<?> clazz, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        return scope.get(clazz, qualifier, parameters);
    }
}
