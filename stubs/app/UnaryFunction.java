// Stands in for Kotlin's function type kotlin.jvm.functions.Function1 under the release's name
// app.UnaryFunction: common.UnaryFunction under another name.
package app;

public interface UnaryFunction<P1, R> extends common.UnaryFunction<P1, R> {
}
