// Stands in for Kotlin's function type kotlin.jvm.functions.Function1 under the release's protected name o.Callback1.
package o;

public interface Callback1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
