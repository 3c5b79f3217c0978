// Stands in for Kotlin's function type kotlin.jvm.functions.Function1 under the release's protected name app.OneArgFunction.
package app;

public interface OneArgFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
