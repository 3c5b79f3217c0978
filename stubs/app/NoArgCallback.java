// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name app.NoArgCallback.
package app;

public interface NoArgCallback<R> extends kotlin.jvm.functions.Function0<R> {
}
