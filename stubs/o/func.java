// Stands in for Kotlin's KProperty1 (kotlin.reflect.KProperty1) under the release's protected name o.func, what
// o.HyperSpline (ReflectionFactory's property1) gives for an o.Easing$CubicEasing (PropertyReference1).
package o;

public interface func extends kotlin.reflect.KProperty1 {
}
