// Stands in for Kotlin's function type kotlin.jvm.functions.Function13 under the release's protected name
// o.positionAttributes (o.HyperSpline$Cubic tells a function's arity by it).
package o;

public interface positionAttributes<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, R> extends kotlin.jvm.functions.Function13<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, R> {
}
