// Stands in for Koin's KClass extension getFullName (org.koin.ext.KClassExtKt) under the release's name
// o.getConstraintSetNames, as o.MotionInterpolator names an instance.
package o;

import kotlin.reflect.KClass;
import org.koin.ext.KClassExtKt;

public final class getConstraintSetNames {
    private getConstraintSetNames() {
    }

    public static String extraCallback(KClass<?> type) {
        return KClassExtKt.getFullName(type);
    }
}
