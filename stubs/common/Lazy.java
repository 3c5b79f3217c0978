// Stands in for Kotlin's lazy value type (kotlin.Lazy: getValue, isInitialized) under the release's name common.Lazy.
package common;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
