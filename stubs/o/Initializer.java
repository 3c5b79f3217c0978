// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name o.Initializer.
package o;

public interface Initializer<R> extends kotlin.jvm.functions.Function0<R> {
}
