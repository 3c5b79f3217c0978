// Stands in for Kotlin's function type () -> R (kotlin.jvm.functions.Function0: invoke) under the release's name app.ValueSupplier.
package app;

public interface ValueSupplier<R> extends kotlin.jvm.functions.Function0<R> {
}
