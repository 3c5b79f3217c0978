// Stands in for Kotlin's class reference type (kotlin.reflect.KClass) under the release's name common.ClassRef.
package common;

public interface ClassRef<T> extends kotlin.reflect.KClass<T> {
}
