// Stands in for Kotlin's lazy value type (kotlin.Lazy: getValue, isInitialized) under the release's name common.LazyValue.
package common;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
