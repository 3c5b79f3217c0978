// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name o.Producer.
package o;

public interface Producer<R> extends kotlin.jvm.functions.Function0<R> {
}
