// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name o.NoArgFunction.
package o;

public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
