// Stands in for Kotlin's PropertyReference0 (kotlin.jvm.internal) under the release's protected name o.getDiffX, what
// o.HyperSpline (ReflectionFactory's property0) takes and gives back as an o.SplineSet (KProperty0).
package o;

public abstract class getDiffX extends kotlin.jvm.internal.PropertyReference0 implements SplineSet {
}
