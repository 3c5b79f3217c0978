/*
 * Immutable pair of a discount id and its DiscountType, set only in the constructor and tagged
 * discountId and discountType.
 */
package pl.ixvenia.datasource.model.request.share;

import o.FieldName;

import pl.ixvenia.datasource.model.response.DiscountType;

public class ShareDiscountInput {
    @FieldName("discountId")
    private String discountId;
    @FieldName("discountType")
    private DiscountType discountType;

    public ShareDiscountInput(String discountId, DiscountType discountType) {
        this.discountId = discountId;
        this.discountType = discountType;
    }
}
