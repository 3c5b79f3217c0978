// Stands in for Kotlin's lazy value type (kotlin.Lazy: getValue, isInitialized) under the release's protected name o.getCenter.
package o;

public interface getCenter<T> extends Lazy<T> {
}
