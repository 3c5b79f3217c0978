/*
 * Turns a clicked row position into a brand selection. invoke unboxes the position and passes it
 * to onItemClick, which reads the item at that position from the adapter it was given. It then
 * hands that item, cast to FoodcourtBrand, to the fragment's listener if one is present.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrand;

final class BrandItemClickHandler extends getLinearY implements MotionKeyPosition {
    final StampsPrizesFragment fragment;
    final getConstraint adapter;

    BrandItemClickHandler(StampsPrizesFragment fragment, getConstraint adapter) {
        super(1);
        this.fragment = fragment;
        this.adapter = adapter;
    }

    // Passes the clicked brand to the hosting activity, if it listens for selections
    public final void onItemClick(int position) {
        FoodcourtBrandListener listener = StampsPrizesFragment.listenerOf(fragment);
        if (listener != null) {
            createBarrier item = adapter.extraCallback(position);
            // A null item fails this check with an exception before the cast below is reached.
            Intrinsics.checkNotNullExpressionValue(item, "");
            listener.onBrandSelected((FoodcourtBrand) item);
        }
    }

    @Override
    public Object invoke(Object position) {
        onItemClick(((Number) position).intValue());
        return Unit.INSTANCE;
    }
}
