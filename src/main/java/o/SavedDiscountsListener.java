/*
 * Discount adapter callback that keeps a reference to the saved-discounts activity it reports to.
 */
package o;

import pl.ixvenia.core.platform.view.adapters.DiscountsAdapter;
import pl.ixvenia.feature.discount.ui.screen.saveddiscounts.SavedDiscountsActivity;

public final class SavedDiscountsListener
implements DiscountsAdapter.DiscountEvents {
    /**
     * Set once at construction and exposed publicly.
     */
    public final SavedDiscountsActivity activity;

    public SavedDiscountsListener(SavedDiscountsActivity activity) {
        this.activity = activity;
    }
}
