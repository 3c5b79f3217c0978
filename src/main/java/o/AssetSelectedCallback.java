/*
 * Relays a page selection from the asset pager to GiftCardPersonalizationFragment. extraCallback
 * unboxes the page state, the asset and the position, which arrives as a Number and is narrowed
 * with intValue. onAssetSelected stores the position in the view model, then wires the page's edit
 * and reset actions.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.giftcard.Asset;

final class AssetSelectedCallback extends getLinearY implements KeyParser {
    final GiftCardPersonalizationFragment fragment;

    AssetSelectedCallback(GiftCardPersonalizationFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Object extraCallback(Object state, Object asset, Object position) {
        this.onAssetSelected((PageState) state, (Asset) asset, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void onAssetSelected(PageState state, Asset asset, int position) {
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(asset, "");
        GiftCardPersonalizationFragment.setPageIndex(fragment, position);
        GiftCardPersonalizationFragment.handlePageState(fragment, state);
    }
}
