/*
 * Singleton one-argument callback: it takes a Number, converts it to an int, reports that value
 * through WidgetTracking.trackScroll, and returns Unit.
 */
package o;

import kotlin.Unit;

final class ScrollPositionListener extends getLinearY implements MotionKeyPosition {
    public static final ScrollPositionListener INSTANCE = new ScrollPositionListener();

    ScrollPositionListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onScroll(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void onScroll(int i) {
        WidgetTracking.INSTANCE.trackScroll(i);
    }
}
