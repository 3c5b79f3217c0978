/*
 * Applies a loaded FlyerSelection to the screen: it binds the ad request, fills both lists, then
 * updates fragment navigation.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
final class DataHandler extends getLinearY implements MotionKeyPosition {
    final FlyersWorldFragment fragment;

    DataHandler(FlyersWorldFragment flyersWorldFragment) {
        super(1);
        this.fragment = flyersWorldFragment;
    }

    @Override
    public Object invoke(Object value) {
        onSelectionChanged((FlyerSelection) value);
        return Unit.INSTANCE;
    }

    public final void onSelectionChanged(FlyerSelection flyerSelection) {
        Intrinsics.checkNotNullParameter(flyerSelection, "");
        // The ad request is bound before the lists are refreshed, and a null params value is
        // passed straight through to bindAdRequest.
        FlyersWorldFragment.access$bindAdRequest(this.fragment, flyerSelection.getRequestParams());
        // The flyers adapter gets items built from the title and image URL, while the brands
        // adapter gets the selection's brand items.
        FlyersWorldFragment.access$getFlyersAdapter(this.fragment)
                .setItems(FlyerItemFactory.create(flyerSelection.getTitle(), flyerSelection.getImageUrl()));
        FlyersWorldFragment.access$getBrandsAdapter(this.fragment).setItems(flyerSelection.getBrand());
        FragmentNavigation.Companion.update(this.fragment, false, 1, null);
    }
}
