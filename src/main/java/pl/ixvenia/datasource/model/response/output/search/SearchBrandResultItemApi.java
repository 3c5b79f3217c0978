/*
 * Carries one brand found by a search, mapped field by field from the JSON keys in the
 * annotations. It serves that brand to the brand tile adapter through the BrandTile interface it
 * implements.
 */
package pl.ixvenia.datasource.model.response.output.search;

import common.JsonKey;

import pl.ixvenia.core.platform.view.adapters.BrandMediumTileAdapter;

public class SearchBrandResultItemApi implements BrandMediumTileAdapter.BrandTile {

    @JsonKey("id")
    private String id;

    @JsonKey("shoppinhMallId")
    private String shoppingMallId;

    @JsonKey("name")
    private String name;

    @JsonKey("logo")
    private String logo;

    @JsonKey("isObserved")
    private boolean isObserved;

    @JsonKey("discountCount")
    private int discountCount;

    @JsonKey("maxCashback")
    private String  maxCashback;

    @Override
    public String getLogo() {
        return logo;
    }

    @Override
    public boolean isObserved() {
        return isObserved;
    }

    /**
     * The only setter in the class, so the observed flag is the one value that can change after
     * parsing, and the new state is kept on this same instance.
     */
    @Override
    public void setObserved(boolean observed) {
        this.isObserved = observed;
    }

    @Override
    public int getDiscountCount() {
        return discountCount;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMaxCashback() {
        return maxCashback;
    }

    @Override
    public String getShoppingMallId() {
        return shoppingMallId;
    }
}
