// Stands in for Kotlin's KProperty0 (kotlin.reflect.KProperty0) under the release's protected name o.SplineSet, what
// o.HyperSpline (ReflectionFactory's property0) gives for an o.getDiffX (PropertyReference0).
package o;

public interface SplineSet extends kotlin.reflect.KProperty0, kotlin.reflect.KCallable {

    /** getGetter under the release's name. */
    default kotlin.reflect.KProperty0.Getter extraCallback() {
        return getGetter();
    }

    @Override
    default kotlin.reflect.KProperty0.Getter getGetter() {
        return extraCallback();
    }
}
