/*
 * Shows one row per observed brand, each row being a horizontally paging RecyclerView of that
 * brand's discounts backed by a new BrandDiscountsAdapter. Every position has type 1. setBrands
 * replaces the data, and binding sets up the nested list and its bottom margin. collectImpressions
 * reports a brand event for each visible row plus the nested list's own impressions, read through
 * the holder's impressionProvider.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import common.EventBuilder;
import common.ImpressionAdapter;
import common.ImpressionEventFactory;
import common.ImpressionProvider;
import common.ListUtils;
import common.ScreenInfo;
import common.ScreenInfoWrapper;

import pl.ixvenia.datasource.model.response.Brand;
import pl.ixvenia.prd.R;

public class ObservedBrandsAdapter extends ImpressionAdapter {

    private List<Brand> brands = new ArrayList<>();
    private String screenName;
    /**
     * Held weakly so that the adapter does not keep the activity alive; get() may return null once
     * the activity is gone.
     */
    private WeakReference<Activity> activityRef;

    public ObservedBrandsAdapter(Activity activity, String screenName) {
        this.activityRef =new WeakReference<Activity>(activity);
        this.screenName = screenName;
    }

    /**
     * Null or empty input is ignored, leaving the previous brands in place; otherwise the list is
     * copied into the adapter's own list. No change notification is sent here.
     */
    public void setBrands(List<Brand> brands) {
        if (brands != null && !brands.isEmpty()) {
            this.brands.clear();
            this.brands.addAll(brands);
        }

    }

    @Override
    public int getItemsCount() {
        return brands == null ? 0 : brands.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType)
        {
            case 1:
                return  new AggregatedViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.item_horizontal_brand_discounts, parent, false));

        }
        return null;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemType(position);

        switch (itemViewType){
            case 1:
                AggregatedViewHolder aggregatedHolder = (AggregatedViewHolder) holder;
                Brand brand = brands.get(position);

                LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                layoutManager.setInitialPrefetchItemCount(1);
                // Removes scroll listeners left from an earlier bind before this recycled holder
                // is reused.
                RecyclerView recyclerView = aggregatedHolder.recyclerView;                recyclerView.clearOnScrollListeners();
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(layoutManager);
                // The recycled view may already hold the snap helper's fling listener, and
                // attaching again would fail, so the helper is attached only once.
                if(recyclerView.getOnFlingListener()==null) {
                    PagerSnapHelper snapHelper = new PagerSnapHelper();
                    snapHelper.attachToRecyclerView(recyclerView);
                }

                // The margin is set on every path because holders are recycled. The last row and
                // rows whose brand has discounts get standard_margin, and any other row gets 0.
                // With three brands, a middle brand with no discounts gets 0, while the last
                // always gets the margin.
                if(position == getItemsCount() - 1)
                {
                    ((RecyclerView.LayoutParams)holder.itemView.getLayoutParams()).bottomMargin = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.standard_margin);
                }
                else if(brand.getDiscounts().size() > 0)
                {
                    ((RecyclerView.LayoutParams)holder.itemView.getLayoutParams()).bottomMargin = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.standard_margin);
                }
                else{
                    ((RecyclerView.LayoutParams)holder.itemView.getLayoutParams()).bottomMargin = 0;
                }


                // The nested adapter is rebuilt on each bind and kept in impressionProvider for
                // collectImpressions.
                BrandDiscountsAdapter discountsAdapter = new BrandDiscountsAdapter(activityRef.get(),screenName);
                discountsAdapter.setBrand(brand);
                aggregatedHolder.impressionProvider = discountsAdapter;
                recyclerView.setAdapter(discountsAdapter);
                discountsAdapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    public int getItemType(int position) {
        return 1;
    }

    static class AggregatedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.horizontal_recycler_view)
        RecyclerView recyclerView;

        ImpressionProvider impressionProvider;

        AggregatedViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Nullable
    @Override
    public ScreenInfoWrapper getScreenInfo() {
        // Screen info comes from the screenName passed to the constructor.
        return new ScreenInfoWrapper(new ScreenInfo(screenName.toString()));
    }

    @NonNull
    @Override
    public List<EventBuilder> collectImpressions(@NonNull List<Integer> integers, @NonNull ImpressionEventFactory impressionEventFactory) {
        List<EventBuilder> result=new ArrayList<>();
        for (int index: integers) {
            int itemIndex = toItemIndex(index);
            if (!ListUtils.isIndexValid(brands, itemIndex)) {
                continue;
            }
            result.add(impressionEventFactory.createEvent(brands.get(itemIndex),Brand.class));
            if (getRecyclerView() == null) {
                continue;
            }
            AggregatedViewHolder holder = (AggregatedViewHolder) getRecyclerView().findViewHolderForAdapterPosition(index);
            if (holder == null) {
                continue;
            }
            List<EventBuilder> eventBuilders = holder.impressionProvider.getTracker().collectImpressions(holder.recyclerView);
            result.addAll(eventBuilders);
        }
        return result;
    }
}
