// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's name common.Callback.
package common;

public interface Callback<R> extends kotlin.jvm.functions.Function0<R> {
}
