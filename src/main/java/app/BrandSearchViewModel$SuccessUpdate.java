/*
 * Reducer built around one finished item list: it stores that list with status SUCCESS, sets the
 * third flag when the list is null or empty, and clears the fourth.
 */
package app;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import o.MotionKeyPosition;
import o.getLinearY;

final class BrandSearchViewModel$SuccessUpdate extends getLinearY implements MotionKeyPosition {
    final List<BrandListItem> items;

    BrandSearchViewModel$SuccessUpdate(List<? extends BrandListItem> list) {
        super(1);
        this.items = (List<BrandListItem>) list;
    }

    @Override
    public Object invoke(Object state) {
        return invoke((BrandSearchState) state);
    }

    public final BrandSearchState invoke(BrandSearchState brandSearchState) {
        Intrinsics.checkNotNullParameter(brandSearchState, "");
        List<BrandListItem> list = this.items;
        // Example: an empty list gives SUCCESS with the third flag true.
        return brandSearchState.copy(list, LoadStatus.SUCCESS, list == null || list.isEmpty(), false);
    }
}
