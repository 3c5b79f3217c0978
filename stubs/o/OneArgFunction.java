// Stands in for Kotlin's function type kotlin.jvm.functions.Function1 under the release's protected name o.OneArgFunction. It is an o.MotionKeyPosition (the same function type under its other name), an o.Invokable and an o.ClickHandler.
package o;

public interface OneArgFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R>, MotionKeyPosition<P1, R>, Invokable<P1, R>, ClickHandler<P1, R> {
}
