/*
 * Singleton one-argument function that reports a RecyclerView scroll state to CashbackAnalytics
 * and returns Unit.
 */
package o;

import kotlin.Unit;

final class CashbackWidget$ScrollListener extends Lambda implements Function1, MotionKeyPosition {
    public static final CashbackWidget$ScrollListener INSTANCE = new CashbackWidget$ScrollListener();

    CashbackWidget$ScrollListener() {
        super(1);
    }

    public final void onScroll(int newState) {
        CashbackAnalytics.INSTANCE.trackScrolled(newState);
    }

    @Override
    public Object invoke(Object object) {
        // The argument arrives boxed, so it is cast to Number and unboxed before forwarding.
        onScroll(((Number) object).intValue());
        return Unit.INSTANCE;
    }
}
