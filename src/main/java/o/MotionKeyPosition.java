/*
 * One-argument function type that also serves as Function1, ResultListener and ItemAction.
 */
package o;

public interface MotionKeyPosition<P1, R> extends kotlin.Function<R>, kotlin.jvm.functions.Function1<P1, R>, common.ResultListener<P1, R>, app.ItemAction<P1, R> {
    R invoke(P1 p1);
}
