/*
 * A shared predicate whose test returns false for every argument; invoke forwards to test, and the
 * constructor passes 1 to getLinearY.
 */
package o;

final class NeverPredicate extends getLinearY implements MotionKeyPosition {
    public static final NeverPredicate INSTANCE = new NeverPredicate();

    @Override
    public Object invoke(Object obj) {
        return test(obj);
    }

    NeverPredicate() {
        super(1);
    }

    public final boolean test(Object obj) {
        return false;
    }
}
