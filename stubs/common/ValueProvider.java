// Stands in for Kotlin's function type () -> T (kotlin.jvm.functions.Function0: invoke) under the
// release's name common.ValueProvider, as the canvas drawable's lazy initializers implement it.
package common;

public interface ValueProvider<T> extends kotlin.jvm.functions.Function0<T> {
}
