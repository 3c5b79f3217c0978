// Stands in for Kotlin's property type (kotlin.reflect.KProperty: its name) under the release's protected name o.getP.
package o;

public interface getP<V> {
    String getName();
}
