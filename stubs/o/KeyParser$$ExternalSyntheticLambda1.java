// Stands in for Kotlin's function type kotlin.jvm.functions.Function8 under the release's protected name
// o.KeyParser$$ExternalSyntheticLambda1 (o.HyperSpline$Cubic tells a function's arity by it).
package o;

public interface KeyParser$$ExternalSyntheticLambda1<P1, P2, P3, P4, P5, P6, P7, P8, R> extends kotlin.jvm.functions.Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> {
}
