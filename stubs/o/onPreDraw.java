// Stands in for Koin's BeanDefinition (org.koin.core.definition.BeanDefinition) under the app's name: it builds the real one.
package o;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.Qualifier;

public class onPreDraw<T> {
    final BeanDefinition<T> definition;

    /**
     * The app's definitions take fireTrigger and setupMotionViews (the scope and parameters under its
     * names), so Koin's scope and parameters are handed to them as those.
     */
    public onPreDraw(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier, Function2 definition, callTransformedTouchEvent kind, List secondaryTypes) {
        Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, T> create =
                (scope, parameters) -> (T) definition.invoke(fireTrigger.of(scope), setupMotionViews.of(parameters));
        this.definition = new BeanDefinition<>(real(scopeQualifier), primaryType, real(qualifier), create, kind.kind, new ArrayList<KClass<?>>(secondaryTypes));
    }

    static Qualifier real(Qualifier qualifier) {
        return qualifier instanceof animateTo ? ((animateTo) qualifier).real() : qualifier;
    }

    /** getPrimaryType() */
    public KClass<?> onMessageChannelReady() {
        return definition.getPrimaryType();
    }

}
