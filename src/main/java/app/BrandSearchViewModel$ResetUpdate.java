/*
 * Shared reducer applied before a new search or refresh: it returns a copy with items null, the
 * third flag false and the fourth true.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.MotionKeyPosition;
import o.getLinearY;

final class BrandSearchViewModel$ResetUpdate extends getLinearY implements MotionKeyPosition {
    public static final BrandSearchViewModel$ResetUpdate INSTANCE = new BrandSearchViewModel$ResetUpdate();

    @Override
    public Object invoke(Object state) {
        return invoke((BrandSearchState) state);
    }

    public final BrandSearchState invoke(BrandSearchState brandSearchState) {
        Intrinsics.checkNotNullParameter(brandSearchState, "");
        // Mask 2 marks the second argument as defaulted, so the current status is kept.
        return BrandSearchState.copy$default(brandSearchState, null, null, false, true, 2, null);
    }

    BrandSearchViewModel$ResetUpdate() {
        super(1);
    }
}
