/*
 * Receives a brand picked in the list and forwards its name and logo to the fragment's view model.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.Brand;

final class BrandSelectHandler extends getLinearY implements MotionKeyPosition {
    final FlyersWorldFragment fragment;

    BrandSelectHandler(FlyersWorldFragment flyersWorldFragment) {
        super(1);
        this.fragment = flyersWorldFragment;
    }

    @Override
    public Object invoke(Object value) {
        onBrandSelected((Brand) value);
        return Unit.INSTANCE;
    }

    public final void onBrandSelected(Brand brand) {
        Intrinsics.checkNotNullParameter(brand, "");
        // Only the name and logo are passed on. The view model is reached through the fragment's
        // lazy getter, so it is resolved here if it was not used before.
        FlyersWorldFragment.access$getViewModel(this.fragment).selectBrand(brand.getName(), brand.getLogo());
    }
}
