/*
 * Fills a brands-list row from a MallBrandModel: the name text, the logo loaded with Glide, and a
 * discount count. Rows with discounts show the count and open BrandInMallDetailsActivity on tap.
 * Rows without discounts hide the count and get a tap handler that does nothing.
 */
package o;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import pl.ixvenia.feature.shoppingmall.ui.screen.shopdetails.BrandInMallDetailsActivity;

public final class MallBrandViewBinder extends ItemBinder {

    @Override
    public void bind(DiffItem item, RecyclerView.ViewHolder holder) {
        // The cast assumes only MallBrandModel items reach this binder, the class passed to the
        // superclass constructor.
        this.bindBrand((MallBrandModel) item, (ItemBinder.Holder) holder);
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_mall_brands;
    }

    public void bindBrand(MallBrandModel model, ItemBinder.Holder holder) {
        Checks.checkNotNull(model, "");
        Checks.checkNotNull(holder, "");
        ((TextView)(holder.getItemView() == null ? null : (TextView)holder.getItemView().findViewById(R.id.brand_name))).setText(model.getName());
        Glide.with(this.getContext()).load(model.getLogo()).into((ImageView)(holder.getItemView() == null ? null : (ImageView)holder.getItemView().findViewById(R.id.brand_logo)));
        // Both branches set the count's visibility and the click listener because RecyclerView
        // reuses row views, and a recycled row would otherwise keep the previous brand's state.
        // The size is passed twice, once to pick the plural form and once as the format argument;
        // e.g. 3 discounts select the form for 3 and insert 3.
        if (!model.getDiscounts().isEmpty()) {
            ((TextView)(holder.getItemView() == null ? null : (TextView)holder.getItemView().findViewById(R.id.discount_count))).setText(this.getContext().getResources().getQuantityString(pl.ixvenia.prd.R.plurals.discount_count, model.getDiscounts().size(), model.getDiscounts().size()));
            ((TextView)(holder.getItemView() == null ? null : (TextView)holder.getItemView().findViewById(R.id.discount_count))).setVisibility(View.VISIBLE);
            ((LinearLayout)(holder.getItemView() == null ? null : (LinearLayout)holder.getItemView().findViewById(R.id.brand_container))).setOnClickListener((view) -> {
                // The lambda captures the model bound in this call, so a tap opens the brand last
                // bound to the row.
                openBrandDetails(this, model, view);
            });
        } else {
            ((TextView)(holder.getItemView() == null ? null : (TextView)holder.getItemView().findViewById(R.id.discount_count))).setVisibility(View.GONE);
            ((LinearLayout)(holder.getItemView() == null ? null : (LinearLayout)holder.getItemView().findViewById(R.id.brand_container))).setOnClickListener((view) -> onEmptyClick(view));
        }
    }

    private static final void openBrandDetails(MallBrandViewBinder binder, MallBrandModel model, View view) {
        Checks.checkNotNull(binder, "");
        Checks.checkNotNull(model, "");

        // The discount set is copied into a new ArrayList for the intent, so the activity receives
        // the brand name and a list snapshot of its discounts.
        Intent intent = BrandInMallDetailsActivity.newIntent(binder.getContext(), model.getName(), new ArrayList<>(model.getDiscounts()));
        binder.getContext().startActivity(intent);
    }

    /**
     * Replaces any earlier listener, so tapping a brand without discounts does nothing.
     */
    private static final void onEmptyClick(View view) {
    }

    public MallBrandViewBinder() {
        // Passes the model class to ItemBinder, matching the cast in bind.
        super(MallBrandModel.class);
    }

}
