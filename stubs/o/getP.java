// Stands in for Kotlin's property type (kotlin.reflect.KProperty: its name) under the release's protected name o.getP,
// a callable (kotlin.reflect.KCallable) as KProperty is.
package o;

public interface getP<V> extends kotlin.reflect.KCallable {
    String getName();
}
