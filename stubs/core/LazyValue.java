// Stands in for Kotlin's lazy value type (kotlin.Lazy: getValue, isInitialized) under the release's name core.LazyValue.
package core;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
