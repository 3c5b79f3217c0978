// Stands in for Kotlin's function type kotlin.jvm.functions.Function5 under the release's protected name
// o.KeyParser$$ExternalSyntheticLambda0 (o.HyperSpline$Cubic tells a function's arity by it).
package o;

public interface KeyParser$$ExternalSyntheticLambda0<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
}
