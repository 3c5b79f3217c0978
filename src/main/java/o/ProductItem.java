package o;

import pl.ixvenia.datasource.model.response.Discount;

/** A product (an offer) found by the global search. */
public final class ProductItem implements SearchItem {
    private final Discount product;

    public ProductItem(Discount product) {
        this.product = product;
    }

    public final Discount getProduct() {
        return this.product;
    }
}
