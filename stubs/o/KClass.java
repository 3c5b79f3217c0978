// Stands in for Kotlin's class reference type (kotlin.reflect.KClass) under the release's name o.KClass.
package o;

public interface KClass<T> extends kotlin.reflect.KClass<T> {
}
