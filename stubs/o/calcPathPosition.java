// Stands in for Kotlin's function type kotlin.jvm.functions.Function10 under the release's protected name
// o.calcPathPosition (o.HyperSpline$Cubic tells a function's arity by it).
package o;

public interface calcPathPosition<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends kotlin.jvm.functions.Function10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> {
}
