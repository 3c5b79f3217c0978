/*
 * Lists brands in a grid, each as a logo tile with a text that shows or hides its discounts, with
 * optional header and footer rows at the ends. One flat items list holds the brands and, right
 * after each expanded brand, that brand's Discount objects; expandedBrands records which brands
 * are open. Expanding or collapsing edits items, rebuilds the discounts list inside the shared
 * DiscountsAdapter and notifies the RecyclerView. It also tells the ExpansionListener when every
 * brand is open or none is. Discount rows are bound by DiscountsAdapter using their index among
 * the discount rows.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import common.BrandAnalytics;
import common.BrandNavigation;
import common.GlideOptions;
import common.ImageTarget;
import common.TransitionImageView;
import common.TransitionPairs;

import pl.ixvenia.datasource.model.response.Brand;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.prd.R;

/**
 * This class is used to implement logic on {@link RecyclerView} for Brands Adapter.
 */

public class BrandsDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int BRAND_VIEW_TYPE = 1;
    private static final int DISCOUNT_VIEW_TYPE = 2;

    /**
     * Flat row list backing the adapter; its size is the item count. When a header or footer view
     * is set, the first or last slot stands for it.
     */
    List<Object> items;

    private ExpansionListener expansionListener;
    private DiscountsAdapter discountsAdapter;

    private Activity activity;

    private List<Brand> brands;
    /**
     * Brands whose discounts are currently inserted into items; the span lookup also reads it to
     * give them a full row.
     */
    ArrayList<Brand> expandedBrands;

    private LayoutInflater inflater;

    private View headerView;
    private View footerView;

    private static final int HEADER_VIEW_TYPE = 3;
    private static final int FOOTER_VIEW_TYPE = 4;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        switch (i) {
            case BRAND_VIEW_TYPE:
                View itemView = inflater.inflate(R.layout.item_observed_brand, viewGroup, false);

                // For the grid, the width of the items has to be set here.
                View frame = itemView.findViewById(R.id.brand_item_container);
                LinearLayout.LayoutParams frameParams = (LinearLayout.LayoutParams) frame.getLayoutParams();
                // Half the RecyclerView's measured width, e.g. 1080 px gives 540 px. The cast
                // requires the container to sit in a LinearLayout.
                frameParams.width = viewGroup.getMeasuredWidth() / 2;
                return new ObservedViewHolder(itemView);
            case DISCOUNT_VIEW_TYPE:
                View discView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_discount, viewGroup, false);

                ViewGroup.MarginLayoutParams params = (GridLayoutManager.LayoutParams) discView.getLayoutParams();
                params.leftMargin = viewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.half_margin);
                params.rightMargin = viewGroup.getContext().getResources().getDimensionPixelOffset(R.dimen.half_margin);

                return new DiscountsAdapter.ViewHolder(discView);
            case HEADER_VIEW_TYPE:
                return new SimpleViewHolder(headerView);
            case FOOTER_VIEW_TYPE:
                return new SimpleViewHolder(footerView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int i) {
        // The header and footer checks come first, so those slots get their types whatever items
        // holds there. All other rows are brands or discounts by class.
        if(headerView != null && i == 0 ) {
            return HEADER_VIEW_TYPE;
        }
        if(footerView != null && i == items.size() - 1 ) {
            return FOOTER_VIEW_TYPE;
        }
        if (items.get(i) instanceof Brand) return BRAND_VIEW_TYPE;
        else return DISCOUNT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if(getItemViewType(i) == FOOTER_VIEW_TYPE || getItemViewType(i) == HEADER_VIEW_TYPE) {
            return;
        }
        if (getItemViewType(i) == BRAND_VIEW_TYPE) {
            ObservedViewHolder observedViewHolder = (ObservedViewHolder) viewHolder;
            final Brand brand = (Brand) items.get(i);

            Glide.with(observedViewHolder.itemView.getContext())
                    .load(brand.getLogo())
                    .apply(new GlideOptions().defaults())
                    .into(new ImageTarget(observedViewHolder.brandLogo));

            observedViewHolder.brand = brand;
            observedViewHolder.brandId = brand.getId();
            observedViewHolder.brandUrl = brand.getUrl();

            if (brand.getDiscounts() != null && brand.getDiscounts().size() > 0) {

                observedViewHolder.noDiscountsTv.setVisibility(View.GONE);
                observedViewHolder.showHideDiscountTv.setVisibility(View.VISIBLE);

                // Open brands show the hide label; others show the show label formatted with the
                // discount count.
                if (expandedBrands.contains(brand)) {
                    observedViewHolder.showHideDiscountTv.setText(R.string.brands_hide_discount);
                } else {
                    observedViewHolder.showHideDiscountTv.setText(String.format(Locale.getDefault(),
                            observedViewHolder.brandLogo.getContext().getString(R.string.brands_show_discount),
                            brand.getDiscounts().size()));
                }
                // The lambda captures this bind's brand and holder, so a recycled holder toggles
                // the brand it now shows.
                observedViewHolder.showHideDiscountTv.setOnClickListener(view -> toggleDiscounts(brand, observedViewHolder, view));
            } else {
                //Brand has no discounts so only the no-discounts text is shown
                observedViewHolder.showHideDiscountTv.setVisibility(View.GONE);
                observedViewHolder.noDiscountsTv.setVisibility(View.VISIBLE);
            }

        } else if (getItemViewType(i) == DISCOUNT_VIEW_TYPE) {
            // Turns the adapter position into an index in the discounts list by subtracting the
            // brands up to and including i, plus the header slot. E.g. with items [header slot,
            // BrandA, d1, d2] and i = 3, one brand plus one header gives 3 - 2 = 1, the second
            // discount, when the header slot holds neither a Brand nor a Discount.
            int brandsCount = 0;
            for (int j = 0; j <= i; j++) {
                if (items.get(j) instanceof Brand) brandsCount++;
            }
            if(headerView != null) brandsCount++;
            discountsAdapter.onBindViewHolder(viewHolder, i - brandsCount);
        }
    }

    /**
     * The label is changed here on the bound holder, while expandBrand or collapseBrand also
     * refresh the brand row through notifyItemChanged. Expanding is tracked for analytics;
     * collapsing is not.
     */
    private void toggleDiscounts(Brand brand, ObservedViewHolder observedViewHolder, View view) {
        if (expandedBrands.contains(brand)) {
            observedViewHolder.showHideDiscountTv.setText(String.format(Locale.getDefault(),
                    observedViewHolder.brandLogo.getContext().getString(R.string.brands_show_discount),
                    brand.getDiscounts().size()));
            collapseBrand(brand);
        } else {
            BrandAnalytics.trackExpand();
            expandBrand(brand);
            observedViewHolder.showHideDiscountTv.setText(R.string.brands_hide_discount);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static so the click handler can use the adapter's activity.
     */
    public class ObservedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.brand_details_logo)
        TransitionImageView brandLogo;
        @BindView(R.id.brand_show_hide_discount_tv)
        TextView showHideDiscountTv;
        @BindView(R.id.no_offers_tv)
        TextView noDiscountsTv;

        String brandId;
        String brandUrl;

        Brand brand;

        public ObservedViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Starts the brand screen for the brandId set at bind time, with the logo as the shared
         * element under the brand details transition name.
         */
        @OnClick(R.id.brand_details_logo)
        void onBrandLogoClick() {
            BrandAnalytics.trackLogoClick();

            Pair<View, String> pair = new Pair<>(brandLogo, activity.getString(R.string.brand_details_transition));
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, TransitionPairs.prepare(activity, false, pair));
            activity.startActivity(BrandNavigation.brandIntent(activity, brandId), options.toBundle());
        }
    }

    static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private SimpleViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Discounts go right after the brand, e.g. a brand at 1 with three discounts fills 2 to 4.
     * updateDiscounts runs before the notifications so that rebinding discount rows reads the new
     * list. The listener fires once expandedBrands is as large as brands.
     */
    private void expandBrand(Brand brand) {
        expandedBrands.add(brand);
        int brandPos = items.indexOf(brand);
        items.addAll(brandPos + 1, brand.getDiscounts());
        updateDiscounts();
        notifyItemChanged(brandPos);
        notifyItemRangeInserted(brandPos + 1, brand.getDiscounts().size());
        if (expandedBrands.size() == brands.size()) expansionListener.onAllBrandsExpanded();
    }

    public void collapseBrand(Brand brand) {
        expandedBrands.remove(brand);
        int brandPos = items.indexOf(brand);
        // removeAll drops every element equal to one of this brand's discounts, wherever it sits
        // in items. The removed range is reported as starting right after the brand.
        items.removeAll(brand.getDiscounts());
        updateDiscounts();
        notifyItemChanged(brandPos);
        notifyItemRangeRemoved(brandPos + 1, brand.getDiscounts().size());
        // The listener fires when the last open brand is collapsed.
        if (expandedBrands.size() == 0) expansionListener.onAllBrandsCollapsed();
    }

    /**
     * Collects the Discount rows in items, in list order, so the DiscountsAdapter index matches
     * the order of discount rows on screen.
     */
    private void updateDiscounts() {
        ArrayList<Discount> discounts = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Discount) {
                discounts.add((Discount) item);
            }
        }
        discountsAdapter.setDiscounts(discounts);
    }

    public interface ExpansionListener {
        void onAllBrandsExpanded();

        void onAllBrandsCollapsed();
    }
}
