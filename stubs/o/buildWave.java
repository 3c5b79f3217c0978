// Stands in for Kotlin's class reference type (kotlin.reflect.KClass) under the release's protected name o.buildWave.
package o;

public interface buildWave<T> extends kotlin.reflect.KClass<T> {
}
