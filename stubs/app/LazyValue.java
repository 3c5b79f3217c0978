// Stands in for Kotlin's lazy value type (kotlin.Lazy: getValue, isInitialized) under the release's name app.LazyValue.
package app;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
