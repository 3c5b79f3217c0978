package o;

import java.util.ArrayList;

import pl.ixvenia.datasource.model.response.Discount;

/** The offer pager's discounts (o.DiscountListPresenter): one list, which later pages join. */
public final class DiscountListState {
    private final ArrayList<Discount> discounts;

    public DiscountListState(ArrayList<Discount> discounts) {
        this.discounts = discounts;
    }

    public ArrayList<Discount> getDiscounts() {
        return discounts;
    }
}
