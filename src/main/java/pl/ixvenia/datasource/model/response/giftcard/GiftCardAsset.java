/*
 * Base for gift card assets that list diffing matches by id.
 */
package pl.ixvenia.datasource.model.response.giftcard;

import common.Identifiable;
import common.ItemDiffable;
import kotlin.jvm.internal.Intrinsics;

public abstract class GiftCardAsset implements ItemDiffable, Identifiable {
    public abstract String getId();

    @Override
    public boolean isItemTheSameAs(Object obj) {
        String id = getId();
        // Two null ids count as equal; a non-asset object counts as a null id.
        return Intrinsics.areEqual(id, obj instanceof GiftCardAsset ? ((GiftCardAsset) obj).getId() : null);
    }
}
