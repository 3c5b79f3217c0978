// Stands in for Kotlin's function type kotlin.jvm.functions.Function0 under the release's name app.NullaryFunction.
package app;

public interface NullaryFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
