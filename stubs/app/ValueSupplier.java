// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name app.ValueSupplier.
package app;

public interface ValueSupplier<R> extends kotlin.jvm.functions.Function0<R> {
}
