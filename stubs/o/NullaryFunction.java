// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name o.NullaryFunction.
package o;

public interface NullaryFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
