// Stands in for Kotlin's PropertyReference1 (kotlin.jvm.internal) under the release's protected name
// o.Easing$CubicEasing: get is onNavigationEvent and getGetter is ICustomTabsCallback, as o.ConstantEasingMember
// overrides and calls them. It is a KProperty1, as o.HyperSpline hands it on.
package o;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KProperty1;

public abstract class Easing$CubicEasing extends PropertyReference1 implements KProperty1 {
    public Easing$CubicEasing(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public abstract Object onNavigationEvent(Object receiver);

    @Override
    public Object get(Object receiver) {
        return onNavigationEvent(receiver);
    }

    public KProperty1.Getter ICustomTabsCallback() {
        return getGetter();
    }
}
