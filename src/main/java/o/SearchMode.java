/*
 * Lists search contexts, each pairing a flag for whether filters are offered with the string
 * resource id of its search hint.
 */
package o;

import pl.ixvenia.prd.R;

public enum SearchMode {
    Global(false, R.string.global_search_hint_global),
    FlyerWorld(false, R.string.global_search_hint_flyers_world),
    FlyerIn(false, R.string.global_search_hint_flyer_in),
    FlyerBrand(false, R.string.search_hint_discount_products),
    /**
     * Some modes share a hint: ShoppingMallList and Cashback use one string, Loyalty and
     * LoyaltyVirtual another, and ShoppingMallIn reuses the loyalty-discounts hint.
     */
    ShoppingMallList(true, R.string.cashback_search_for_brands),
    Cashback(true, R.string.cashback_search_for_brands),
    Loyalty(false, R.string.wallet_search_for_cards),
    LoyaltyVirtual(false, R.string.wallet_search_for_cards),
    BrandIn(false, R.string.global_search_hint_brand_in),
    BrandWorld(false, R.string.global_search_hint_brand_world),
    LoyaltyDiscounts(false, R.string.global_search_hint_loyalty_discounts),
    ShoppingMallIn(true, R.string.global_search_hint_loyalty_discounts);

    /**
     * The fields have setters, and each enum constant is one shared instance, so a change is seen
     * by every user of that constant.
     */
    private boolean filtersAvailable;
    private int hintId;

    SearchMode(boolean filtersAvailable, int hintId) {
        this.filtersAvailable = filtersAvailable;
        this.hintId = hintId;
    }

    public final boolean getFiltersAvailable() {
        return this.filtersAvailable;
    }

    public final int getHintId() {
        return this.hintId;
    }

    public final void setFiltersAvailable(boolean filtersAvailable) {
        this.filtersAvailable = filtersAvailable;
    }

    public final void setHintId(int hintId) {
        this.hintId = hintId;
    }
}
