// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's protected name o.calcCartesianPosition. (It is a common.Callback.)
package o;

public interface calcCartesianPosition<R> extends kotlin.jvm.functions.Function0<R>, common.Callback<R> {
}
