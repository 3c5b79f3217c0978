// Stands in for Kotlin's function type kotlin.jvm.functions.Function2 under the release's protected name o.TwoArgFunction. It is an o.MotionKeyTimeCycle (the same function type under its other name).
package o;

public interface TwoArgFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R>, MotionKeyTimeCycle<P1, P2, R> {
}
