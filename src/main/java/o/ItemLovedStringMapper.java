/*
 * Maps an ItemLovedChangeEvent to the string resource for its message, chosen by item type and by
 * the liked and error flags, and gives a duration value for each type. Mapping a brand event also
 * updates ObservedBrandsStore, so toStringRes has side effects.
 */
package o;

import androidx.annotation.StringRes;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import common.ObservedBrandsStore;

import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent;
import pl.ixvenia.prd.R;

public final class ItemLovedStringMapper {

    public static final Companion Companion = new Companion(null);

    @StringRes
    public final int toStringRes(ItemLovedChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "");

        // Only a successful BRAND event touches the store: a liked event adds the id and an
        // unliked one removes it, with a null id replaced by an empty string; the message is
        // returned whether or not the store changed.
        switch (event.getItemType()) {
            case BRAND:
                if(!event.isError()) {
                    if(event.isLiked()) {
                        String brandId = event.getItemId();
                        ObservedBrandsStore.add(brandId != null ? brandId : "");
                    } else {
                        String brandId = event.getItemId();
                        ObservedBrandsStore.remove(brandId != null ? brandId : "");
                    }
                }
                return brandMessage(event.isLiked(), event.isError());
            case DISCOUNT:
                return discountMessage(event.isLiked(), event.isError());
            case SHOPPING_MALL:
                return shoppingMallMessage(event.isLiked(), event.isError());
            // Reached by an item type that has no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @StringRes
    public final int getDuration(ItemLovedChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "");

        // Returns 4000 only for BRAND events and 0 for every other type.
        if(event.getItemType() == ItemLovedChangeEvent.ItemType.BRAND) {
            return 4000;
        }

        return 0;
    }

    @StringRes
    private final int discountMessage(boolean isLiked, boolean isError) {
        // Each message method picks one of four resources: without an error, liked gives the saved
        // text and unliked the removed text; with an error, it gives the matching failure text.
        return !isError ?
                (isLiked ?
                R.string.discount_saved
                : R.string.discount_removed)
                : (isLiked ?
                R.string.error_save_discount : R.string.error_delete_discount);
    }

    @StringRes
    private final int brandMessage(boolean isLiked, boolean isError) {
        return !isError ?
                (isLiked ? R.string.toast_add_observed_brand : R.string.toast_remove_observed_brand)
                : (isLiked ? R.string.error_add_brand_to_observed : R.string.error_remove_brand_from_observed);
    }

    @StringRes
    private final int shoppingMallMessage(boolean isLiked, boolean isError) {
        return !isError ?
                (isLiked ? R.string.shopping_mall_favorite_save : R.string.shopping_mall_favorite_remove)
                : (isLiked ? R.string.error_shopping_mall_favorite_save : R.string.error_shopping_mall_favorite_remove);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

}
