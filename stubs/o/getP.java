// Stands in for Kotlin's property type (kotlin.reflect.KProperty: its name) under the release's protected name o.getP,
// a callable (o.addPoint) as KProperty is.
package o;

public interface getP<V> extends addPoint {
    String getName();
}
