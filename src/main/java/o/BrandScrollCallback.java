/*
 * Forwards each scroll report's visible item count, unboxed from a Number, to Tracker.trackScroll
 * and returns UnitValue.INSTANCE, using one shared stateless INSTANCE.
 */
package o;

final class BrandScrollCallback extends Function implements OneArgFunction {
    public static final BrandScrollCallback INSTANCE = new BrandScrollCallback();

    BrandScrollCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        trackScroll(((Number) obj).intValue());
        return UnitValue.INSTANCE;
    }

    public final void trackScroll(int visibleItemsCount) {
        Tracker.trackScroll(visibleItemsCount);
    }
}
