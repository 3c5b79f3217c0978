package pl.ixvenia.datasource.model.request;

/** The body of api/discounts/favourite: the discount to mark as a favourite. */
public class FavouriteDiscountInput {
    private final String discountId;

    public FavouriteDiscountInput(String discountId) {
        this.discountId = discountId;
    }
}
