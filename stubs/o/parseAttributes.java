// Stands in for Kotlin's function type kotlin.jvm.functions.Function7 under the release's protected name
// o.parseAttributes (o.HyperSpline$Cubic tells a function's arity by it).
package o;

public interface parseAttributes<P1, P2, P3, P4, P5, P6, P7, R> extends kotlin.jvm.functions.Function7<P1, P2, P3, P4, P5, P6, P7, R> {
}
