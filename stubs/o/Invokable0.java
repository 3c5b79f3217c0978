// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name o.Invokable0.
package o;

public interface Invokable0<R> extends kotlin.jvm.functions.Function0<R> {
}
