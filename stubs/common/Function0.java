// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name common.Function0.
package common;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
