package o;

import android.app.Activity;
import android.view.View;

import pl.ixvenia.core.platform.view.adapters.DiscountsAdapter;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.DiscountType;

/**
 * Opens a tapped discount from the given screen: a flyer in the flyer slider, any other offer in
 * its details screen.
 */
public class DiscountItemClickListener implements DiscountsAdapter.ItemClickListener {
    private final Activity activity;

    public DiscountItemClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Discount item) {
        if (DiscountType.Flyer.equals(item.getDiscountType())) {
            activity.startActivity(FlyerSliderActivity.newIntent(activity, SliderMode.ONE_FLYER, item.getId()));
        } else {
            activity.startActivity(OfferDetailsActivity.Companion.createIntent(activity, item.getId(), item.getDiscountType(), null));
        }
    }
}
