// Stands in for Kotlin's function type kotlin.jvm.functions.Function4 under the release's protected name
// o.conditionallyFire (o.HyperSpline$Cubic tells a function's arity by it).
package o;

public interface conditionallyFire<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
