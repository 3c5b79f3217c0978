// Stands in for Kotlin's function type kotlin.jvm.functions.Function1 under the release's name app.ItemAction
// (o.UnaryFunction and o.MotionKeyPosition are it under other names).
package app;

public interface ItemAction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
