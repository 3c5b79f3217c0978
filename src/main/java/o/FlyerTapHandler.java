/*
 * Shared, stateless callback that converts a Number to an int position and records it with
 * AnalyticsTracker.trackFlyerTap; FlyerListView passes INSTANCE to its scroll listener.
 */
package o;

import kotlin.Unit;

final class FlyerTapHandler extends Lambda implements Function1 {
    public static final FlyerTapHandler INSTANCE = new FlyerTapHandler();

    @Override
    public Object invoke(Object p1) {
        trackTap(((Number)p1).intValue());
        return Unit.INSTANCE;
    }

    public final void trackTap(int position) {
        AnalyticsTracker.trackFlyerTap(position);
    }

    FlyerTapHandler() {
        super(1);
    }
}
