/*
 * Two-argument function type combining Kotlin's Function and Function2 contracts.
 */
package o;

public interface MotionKeyTimeCycle<P1, P2, R> extends kotlin.Function<R>, kotlin.jvm.functions.Function2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
