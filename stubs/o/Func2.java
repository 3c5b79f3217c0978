// Stands in for Kotlin's function type kotlin.jvm.functions.Function2 under the release's protected name o.Func2.
package o;

public interface Func2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
