/*
 * Shared reducer for a failed brand request: it returns a copy of the given state with items set
 * to null, status ERROR and both trailing flags false.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.MotionKeyPosition;
import o.getLinearY;

final class BrandSearchViewModel$ErrorUpdate extends getLinearY implements MotionKeyPosition {
    public static final BrandSearchViewModel$ErrorUpdate INSTANCE = new BrandSearchViewModel$ErrorUpdate();

    @Override
    public Object invoke(Object state) {
        return invoke((BrandSearchState) state);
    }

    public final BrandSearchState invoke(BrandSearchState brandSearchState) {
        Intrinsics.checkNotNullParameter(brandSearchState, "");
        return brandSearchState.copy(null, LoadStatus.ERROR, false, false);
    }

    BrandSearchViewModel$ErrorUpdate() {
        super(1);
    }
}
