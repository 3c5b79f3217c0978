// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name o.isLaidOut.
package o;

public interface isLaidOut<R> extends kotlin.jvm.functions.Function0<R> {
}
