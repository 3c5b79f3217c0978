/*
 * Casts both arguments to String in invoke and returns the Integer from
 * applyDelta.onNavigationEvent, called with the flag true; the shared INSTANCE holds no state, so
 * one object serves every comparison.
 */
package o;

/**
 * Two-argument name comparer that ShoppingListItemComparator passes to app.safeLet.
 */
final class NameComparisonFunction extends getLinearY implements MotionKeyTimeCycle {
    public static final NameComparisonFunction INSTANCE = new NameComparisonFunction();
    NameComparisonFunction() {
        super(2);
    }

    public final Integer compareNames(String string, String string2) {
        return applyDelta.onNavigationEvent(string, string2, true);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return this.compareNames((String)object, (String)object2);
    }
}
