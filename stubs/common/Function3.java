// Stands in for Kotlin's function type kotlin.jvm.functions.Function3 under the release's protected name common.Function3.
package common;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
