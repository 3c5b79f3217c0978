// Stands in for Kotlin's class reference type (kotlin.reflect.KClass) under the name that the app's
// service declarations give it.
package o;

public interface ClassKey<T> extends kotlin.reflect.KClass<T> {
}
