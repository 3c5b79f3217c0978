// Stands in for Koin's ParametersHolder (org.koin.core.parameter.ParametersHolder) under the app's name; it is also InjectionParameters, ParamsHolder, DefinitionParameters, DefinitionParams and o.ParametersHolder.
package o;

import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;

public class setupMotionViews extends ParametersHolder implements InjectionParameters, ParamsHolder, DefinitionParameters, DefinitionParams, o.ParametersHolder {

    public setupMotionViews(ParametersHolder parameters) {
        super(parameters.get_values());
    }

    /** A real ParametersHolder becomes a setupMotionViews value. */
    public static setupMotionViews of(ParametersHolder parameters) {
        return parameters instanceof setupMotionViews ? (setupMotionViews) parameters : new setupMotionViews(parameters);
    }

    /** elementAt(index, clazz) */
    public final <T> T extraCallbackWithResult(int index, KClass<?> clazz) {
        return elementAt(index, clazz);
    }

    /** getOrNull(clazz) */
    public final <T> T onNavigationEvent(KClass<?> clazz) {
        return getOrNull(clazz);
    }

    /** insert(index, value) */
    public final setupMotionViews onNavigationEvent(int index, Object value) {
        insert(index, value);
        return this;
    }
}
