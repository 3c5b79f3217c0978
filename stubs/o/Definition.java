// Stands in for Koin's BeanDefinition (org.koin.core.definition.BeanDefinition) under the app's name Definition (onPreDraw builds the real one).
package o;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

public class Definition<T> extends onPreDraw<T> {

    public Definition(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier, Function2 definition, callTransformedTouchEvent kind, List secondaryTypes) {
        super(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes);
    }

    /** getPrimaryType() */
    public final KClass<?> getPrimaryType() {
        return definition.getPrimaryType();
    }

    /** getPrimaryType() */
    public final KClass<?> getType() {
        return definition.getPrimaryType();
    }
}
