// Stands in for Kotlin's function type kotlin.jvm.functions.Function1 under the release's protected name
// o.ValueFunction.
package o;

public interface ValueFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
