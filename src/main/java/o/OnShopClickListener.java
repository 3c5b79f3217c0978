package o;

import android.view.View;

import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter.BrandDiscounts;
import pl.ixvenia.feature.shoppingmall.ui.screen.shopdetails.BrandInMallDetailsActivity;

/** A shop of a mall's shop list was clicked: opens the shop's offers in the mall. */
public class OnShopClickListener {
    public void onShopClick(View view, BrandDiscounts shop) {
        view.getContext().startActivity(BrandInMallDetailsActivity.createIntent(view.getContext(), shop.getName(), shop.getDiscounts()));
    }
}
