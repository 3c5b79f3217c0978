// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name shared.NoArgFunction.
package shared;

public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
