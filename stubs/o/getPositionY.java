// Stands in for Kotlin's function type kotlin.jvm.functions.Function14 under the release's protected name
// o.getPositionY (o.HyperSpline$Cubic tells a function's arity by it).
package o;

public interface getPositionY<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, R> extends kotlin.jvm.functions.Function14<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, P13, P14, R> {
}
