// Stands in for Kotlin's function type kotlin.jvm.functions.Function2 under the release's protected name o.TwoArgFunction.
package o;

public interface TwoArgFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
