// Stands in for Kotlin's class reference type (kotlin.reflect.KClass) under the release's name o.ClassKey.
package o;

public interface ClassKey<T> extends kotlin.reflect.KClass<T> {
}
