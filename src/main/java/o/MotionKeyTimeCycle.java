package o;

/**
 * A function of two arguments that returns R.
 */
public interface MotionKeyTimeCycle<P1, P2, R> extends buildRectangles<R> {
    R invoke(P1 p1, P2 p2);
}
