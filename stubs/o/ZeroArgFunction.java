// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name o.ZeroArgFunction.
package o;

public interface ZeroArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
