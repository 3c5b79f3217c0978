// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name o.Func0.
package o;

public interface Func0<R> extends kotlin.jvm.functions.Function0<R> {
}
