/*
 * Casts each boxed scroll position to an int and passes it to Analytics, using one shared
 * stateless instance.
 */
package o;

import kotlin.Unit;

// Reports the scroll position of the suggestions list to analytics
final class ScrollPositionListener extends Lambda implements Function1 {
    public static final ScrollPositionListener INSTANCE = new ScrollPositionListener();

    @Override
    public Object invoke(Object position) {
        // The argument must be a Number. Its intValue is forwarded, and Unit is returned to
        // satisfy Function1.
        trackScroll(((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void trackScroll(int position) {
        Analytics.trackShoppingMallsScrolled(position);
    }

    ScrollPositionListener() {
        super(1);
    }
}
