// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name app.Fn0.
package app;

public interface Fn0<R> extends kotlin.jvm.functions.Function0<R> {
}
