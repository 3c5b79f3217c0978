// Stands in for Kotlin's KProperty0 (kotlin.reflect.KProperty0: a property without receiver argument) under the release's name o.normalize.
package o;

public interface normalize<V> extends kotlin.reflect.KProperty0<V> {
}
