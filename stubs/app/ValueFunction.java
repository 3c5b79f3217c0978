// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name app.ValueFunction.
package app;

public interface ValueFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
