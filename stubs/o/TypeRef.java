// Stands in for Kotlin's class reference type (kotlin.reflect.KClass) under the release's name o.TypeRef.
package o;

public interface TypeRef<T> extends kotlin.reflect.KClass<T> {
}
