// Stands in for Kotlin's lazy value type (kotlin.Lazy: getValue, isInitialized) under the release's name shared.LazyValue.
package shared;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
