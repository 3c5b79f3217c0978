// Stands in for Kotlin's callable type (kotlin.reflect.KCallable) under the release's protected name o.addPoint,
// what o.ConstantPropertyReference's getReflected and compute give; o.getP (KProperty) is one.
package o;

public interface addPoint extends kotlin.reflect.KCallable {
}
