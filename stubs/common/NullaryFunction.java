// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name common.NullaryFunction.
package common;

public interface NullaryFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
