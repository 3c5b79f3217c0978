package o;

import pl.ixvenia.datasource.model.response.Discount;

/** One discount on a brand's page. */
public final class BrandCard {
    private final Discount discount;

    public BrandCard(Discount discount) {
        this.discount = discount;
    }

    public Discount getDiscount() {
        return discount;
    }
}
