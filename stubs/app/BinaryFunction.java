// Stands in for Kotlin's function type kotlin.jvm.functions.Function2 under the release's protected name
// app.BinaryFunction (as o.BinaryFunction in package o).
package app;

public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
