/*
 * A singleton one-argument callback that converts its Number argument to an int and passes it to
 * CategoryTracker.trackScroll, always returning Unit.
 */
package o;

import kotlin.Unit;

final class CategoriesView$1 extends getLinearY implements MotionKeyPosition {
    public static final CategoriesView$1 INSTANCE = new CategoriesView$1();

    CategoriesView$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        CategoryTracker.trackScroll(i);
    }
}
