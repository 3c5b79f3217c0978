/*
 * One shared, stateless instance unboxes each scrolled position and forwards it to
 * CarouselAnalytics; GiftCardsView wraps it in ScrollListenerAdapter for its carousel.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScrollPositionListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final ScrollPositionListener INSTANCE = new ScrollPositionListener();

    ScrollPositionListener() {
        super(1);
    }

    @Override
    public Unit invoke(Integer position) {
        onScrolled(position.intValue());
        return Unit.INSTANCE;
    }

    public final void onScrolled(int position) {
        CarouselAnalytics.INSTANCE.onScrolled(position);
    }
}
