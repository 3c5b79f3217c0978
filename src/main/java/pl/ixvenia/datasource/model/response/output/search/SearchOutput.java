/*
 * Wraps a search response on top of BaseOutput: brands, grouped discounts, shopping malls, a brand
 * id and a total count, each read from its annotated JSON key.
 */
package pl.ixvenia.datasource.model.response.output.search;

import java.util.List;

import common.JsonKey;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public class SearchOutput extends BaseOutput {

    @JsonKey("brands")
    private List<SearchBrandResultItemApi> brands;

    /**
     * Filled from the JSON key "data", not "discounts"; callers reach it through getDiscounts.
     */
    @JsonKey("data")
    private List<DiscountSearchGroup> discounts;

    @JsonKey("shoppingMalls")
    private List<SearchShoppingMallResultItemApi> shoppingMalls;

    @JsonKey("brandId")
    private String brandId;

    /**
     * A primitive, so it reads 0 rather than null when never set.
     */
    @JsonKey("totalCount")
    private int totalCount;


    public List<SearchBrandResultItemApi> getBrands() {
        return brands;
    }

    public List<DiscountSearchGroup> getDiscounts() {
        return discounts;
    }

    public List<SearchShoppingMallResultItemApi> getShoppingMalls() {
        return shoppingMalls;
    }

    public String getBrandId() {
        return brandId;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
