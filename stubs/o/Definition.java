// Stands in for Koin's BeanDefinition (org.koin.core.definition.BeanDefinition) under the name that the
// app's service declarations give it: it builds the real one.
package o;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;

public final class Definition<T> {
    final BeanDefinition<T> definition;

    /**
     * The app's factories take o.Scope and o.ParamsHolder, so Koin's scope and parameters are handed
     * to them as fireTrigger and setupMotionViews, which are both.
     */
    public Definition(org.koin.core.qualifier.Qualifier scopeQualifier, KClass<?> primaryType, org.koin.core.qualifier.Qualifier qualifier, Function2 factory, KindOf kind, List secondaryTypes) {
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, T> create =
                (scope, parameters) -> (T) factory.invoke(fireTrigger.of(scope), setupMotionViews.of(parameters));
        this.definition = new BeanDefinition<>(AppEnvironment.real(scopeQualifier), primaryType, AppEnvironment.real(qualifier), create, kind.kind, new ArrayList<KClass<?>>(secondaryTypes));
    }

    /** getPrimaryType() */
    public KClass<?> getType() {
        return definition.getPrimaryType();
    }
}
