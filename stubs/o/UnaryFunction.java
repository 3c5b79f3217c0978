// Stands in for Kotlin's function type kotlin.jvm.functions.Function1 under the release's protected name o.UnaryFunction (app.ItemAction under another name).
package o;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, app.ItemAction<P1, R> {
}
