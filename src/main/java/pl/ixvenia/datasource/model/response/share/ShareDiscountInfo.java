/*
 * Holds the id and DiscountType of a shared discount, read from the discountId and discountType
 * JSON keys, with getters only.
 */
package pl.ixvenia.datasource.model.response.share;

import common.JsonKey;

import pl.ixvenia.datasource.model.response.DiscountType;

public class ShareDiscountInfo {

    @JsonKey("discountId")
    private String discountId;

    @JsonKey("discountType")
    private DiscountType discountType;

    public String getDiscountId() {
        return discountId;
    }

    public DiscountType getDiscountType() {
        return discountType;
    }
}
