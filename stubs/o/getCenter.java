// Stands in for Kotlin's Lazy (kotlin.Lazy) under the app's name (owned by the Kotlin-runtime part; here only so that Koin's inject compiles).
package o;

public interface getCenter<T> extends kotlin.Lazy<T> {
}
