/*
 * Shared reducer used while the first brand page loads: it returns a copy of the state with items
 * null, status LOADING and both trailing flags false.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.MotionKeyPosition;
import o.getLinearY;

final class BrandSearchViewModel$LoadingUpdate extends getLinearY implements MotionKeyPosition {
    public static final BrandSearchViewModel$LoadingUpdate INSTANCE = new BrandSearchViewModel$LoadingUpdate();

    @Override
    public Object invoke(Object state) {
        return invoke((BrandSearchState) state);
    }

    public final BrandSearchState invoke(BrandSearchState brandSearchState) {
        Intrinsics.checkNotNullParameter(brandSearchState, "");
        return brandSearchState.copy(null, LoadStatus.LOADING, false, false);
    }

    BrandSearchViewModel$LoadingUpdate() {
        super(1);
    }
}
