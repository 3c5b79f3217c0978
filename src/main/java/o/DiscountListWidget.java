/*
 * Shows the discounts it is handed in a vertical list, with its own nested scrolling turned off.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.ixvenia.core.platform.view.adapters.DiscountsAdapter;
import pl.ixvenia.datasource.model.response.Discount;

/** The brand page's list of the brand's discounts (o.BrandDetailsBinding's discountListWidget), inside its scrolling page. */
public class DiscountListWidget extends RecyclerView {
    private DiscountsAdapter adapter;

    public DiscountListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setNestedScrollingEnabled(false);
    }

    public void showDiscounts(Activity activity, List<Discount> discounts) {
        // The adapter is built on the first call only. Later calls give it the new list, so the
        // activity passed then is not used.
        if (adapter == null) {
            adapter = new DiscountsAdapter(activity, "brandDetails");
            setAdapter(adapter);
        }
        adapter.setDiscounts(discounts);
    }
}
