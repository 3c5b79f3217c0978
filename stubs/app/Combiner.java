// Stands in for Kotlin's function type kotlin.jvm.functions.Function2 under the release's protected name app.Combiner
// (the operation of app.ExecutionContext.fold).
package app;

public interface Combiner<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
