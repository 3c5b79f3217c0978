// Stands in for Kotlin's class reference type (kotlin.reflect.KClass) under the release's name o.ClassRef.
package o;

public interface ClassRef<T> extends kotlin.reflect.KClass<T> {
}
