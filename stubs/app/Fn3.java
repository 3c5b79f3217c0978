// Stands in for Kotlin's function type kotlin.jvm.functions.Function3 under the release's protected name app.Fn3.
package app;

public interface Fn3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
