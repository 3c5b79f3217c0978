// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name o.ThunkFunction.
package o;

public interface ThunkFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
