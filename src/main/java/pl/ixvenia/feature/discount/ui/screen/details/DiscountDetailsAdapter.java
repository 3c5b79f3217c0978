/*
 * Shows discount details as one vertical list built from a mixed list of entries. String entries
 * become section title rows, and a SponsoredDiscounts wrapper becomes one horizontally paging row
 * with its own nested DiscountsAdapter. Discount entries are bound by one shared DiscountsAdapter.
 * addSection appends rows and clearItems resets them, while the view type, holder creation and
 * binding each decide by the runtime class of an entry. Binding also gives the last row a bottom
 * margin, and extraCallbackWithResult turns positions into tracking events from titles, discounts
 * and the visible page of the sponsored row.
 */
package pl.ixvenia.feature.discount.ui.screen.details;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.MotionLayout$4;
import o.addFloatAttributes;
import o.getTouchAnchorId;
import o.setOnHide;
import o.setOnShow;
import o.setTransitionDuration;

import pl.ixvenia.core.platform.view.adapters.DiscountsAdapter;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.prd.R;

class DiscountDetailsAdapter extends addFloatAttributes {

    /**
     * These values must stay distinct, because both holder creation and binding switch on them; -1
     * marks an entry of any other class.
     */
    private static final int VIEW_TYPE_SECTION_TITLE = 23;
    private static final int VIEW_TYPE_SPONSORED_DISCOUNTS = 24;
    private static final int VIEW_TYPE_DISCOUNT_ITEM = 25;

    /**
     * Receives the discounts of each addSection call and binds every Discount row, so its indexes
     * are data indexes, not adapter positions.
     */
    private DiscountsAdapter discountsAdapter;
    private List<Object> items = new ArrayList<>();
    /**
     * The activity is held weakly; get() yields null once it is gone, and that result is handed to
     * every nested DiscountsAdapter made during binding.
     */
    private WeakReference<Activity> activityRef;
    private String sourceName;
    /**
     * Set by any addSection call with a non-empty sponsored list and cleared only by clearItems;
     * it chooses the offset in dataIndex.
     */
    private boolean hasSponsoredSection;

    DiscountDetailsAdapter(Activity activity, String sourceName) {
        this.activityRef = new WeakReference<>(activity);
        this.discountsAdapter = new DiscountsAdapter(activity, sourceName);
        this.sourceName = sourceName;
    }

    /**
     * Appends rows in this order: sponsor title, sponsored row, section title, then the discounts.
     * With 2 sponsored and 3 plain discounts, items becomes [sponsorTitle, SponsoredDiscounts,
     * sectionTitle, d0, d1, d2]. A null or empty sponsored list skips the first two, and a null
     * discounts list makes addAll throw NullPointerException.
     */
    void addSection(String sectionTitle, List<Discount> discounts, String sponsorSectionTitle, List<Discount> sponsoredDiscounts) {
        if (sponsoredDiscounts != null && !sponsoredDiscounts.isEmpty()) {
            items.add(sponsorSectionTitle);
            items.add(new SponsoredDiscounts(sponsoredDiscounts));
            hasSponsoredSection = true;
        }

        items.add(sectionTitle);
        items.addAll(discounts);
        discountsAdapter.setDiscounts(discounts);
    }

    /**
     * Resets the flag as well, so a later addSection without sponsors maps positions with an
     * offset of 1 again.
     */
    void clearItems() {
        items.clear();
        hasSponsoredSection = false;
    }

    @Override
    public int extraCallback() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * The checks go by the runtime class of the entry, so a String entry is always treated as a
     * title.
     */
    @Override
    public int onMessageChannelReady(int position) {
        if (items.get(position) instanceof String) {
            return VIEW_TYPE_SECTION_TITLE;
        } else if (items.get(position) instanceof Discount) {
            return VIEW_TYPE_DISCOUNT_ITEM;
        } else if (items.get(position) instanceof SponsoredDiscounts) {
            return VIEW_TYPE_SPONSORED_DISCOUNTS;
        } else {
            return -1;
        }
    }

    /**
     * Discount rows get a DiscountsAdapter.ViewHolder so the shared adapter can bind them itself;
     * an unknown view type yields a null holder.
     */
    @Override
    public RecyclerView.ViewHolder onNavigationEvent(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case VIEW_TYPE_SECTION_TITLE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount_details_section_title, parent, false);
                return new DiscountDetailsAdapter.TitleViewHolder(view);
            case VIEW_TYPE_DISCOUNT_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount, parent, false);
                return new DiscountsAdapter.ViewHolder(view);
            case VIEW_TYPE_SPONSORED_DISCOUNTS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_brand_discounts, parent, false);
                return new DiscountDetailsAdapter.SponsoredViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void extraCallback(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_DISCOUNT_ITEM:
                // With a sponsored section, adapter position 3 becomes data index 0; without one,
                // position 1 does.
                discountsAdapter.onBindItemViewHolder(holder, dataIndex(position));
                break;
            case VIEW_TYPE_SECTION_TITLE:
                TitleViewHolder titleHolder = (TitleViewHolder) holder;
                titleHolder.sectionTitle.setText((String) items.get(position));
                break;
            case VIEW_TYPE_SPONSORED_DISCOUNTS:
                SponsoredViewHolder sponsoredViewHolder = (SponsoredViewHolder) holder;
                SponsoredDiscounts sponsorItems = (SponsoredDiscounts) items
                        .get(position);

                // A fresh horizontal layout manager is set on every bind, replacing the one left
                // from an earlier item the holder showed.
                LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext(),
                        LinearLayoutManager.HORIZONTAL, false);
                // Tells RecyclerView to prefetch one item of this nested list while the outer list
                // scrolls.
                layoutManager.setInitialPrefetchItemCount(1);

                RecyclerView recyclerView = sponsoredViewHolder.recyclerView;
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(layoutManager);

                // attachToRecyclerView installs a fling listener and throws if one is already set,
                // so a recycled holder must skip this step.
                if (recyclerView.getOnFlingListener() == null) {
                    SnapHelper snapHelper = new PagerSnapHelper();
                    snapHelper.attachToRecyclerView(recyclerView);
                }

                // A new nested adapter is made on each bind and kept on the holder, so tracking
                // can later read the page it shows.
                DiscountsAdapter adapter = new DiscountsAdapter(activityRef.get(), sourceName);
                adapter.setOrientation(DiscountsAdapter.Orientation.HORIZONTAL);
                adapter.setDiscounts(sponsorItems.getDiscounts());
                adapter.setNested(true);
                sponsoredViewHolder.adapter = adapter;
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

        // Holders are recycled, so every row needs its margin set. Only the entry at size - 1 gets
        // flyer_bottom_bar_height; with six entries that is position 5, and all others are reset
        // to 0.
        if (position == items.size() - 1) {
            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).bottomMargin = holder.itemView
                    .getContext()
                    .getResources().getDimensionPixelSize(R.dimen.flyer_bottom_bar_height);
        } else {
            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).bottomMargin = 0;
        }
    }

    // Position in the discounts list: skips the section title, and the sponsored title and row when present.
    private int dataIndex(int adapterPosition) {
        // With a sponsored section, positions 3, 4 and 5 map to 0, 1 and 2; without one, positions
        // 1 and 2 map to 0 and 1.
        return hasSponsoredSection ? adapterPosition - 3 : adapterPosition - 1;
    }

    @Nullable
    @Override
    public setOnShow onMessageChannelReady() {
        return new setOnShow(new setTransitionDuration(sourceName));
    }

    @NonNull
    @Override
    public List<MotionLayout$4> extraCallbackWithResult(@NonNull List<Integer> positions, @NonNull setOnHide map) {
        List<MotionLayout$4> events = new ArrayList<>();

        for (Integer position : positions) {
            int itemIndex = extraCallback(position);

            if (!getTouchAnchorId.onMessageChannelReady(items, itemIndex)) {
                continue;
            }

            int viewType = onMessageChannelReady(itemIndex);

            if (viewType == VIEW_TYPE_SECTION_TITLE) {
                events.add(map.extraCallback((String) items.get(itemIndex), String.class));
            }

            if (viewType == VIEW_TYPE_DISCOUNT_ITEM) {
                events.addAll(discountsAdapter.getTrackingEvents(Collections.singletonList(dataIndex(itemIndex)), map));
            }

            if (viewType == VIEW_TYPE_SPONSORED_DISCOUNTS) {
                events.add(map.extraCallback((SponsoredDiscounts) items.get(itemIndex),
                        SponsoredDiscounts.class));

                if (extraCallbackWithResult() == null) {
                    continue;
                }

                SponsoredViewHolder holder = (SponsoredViewHolder) extraCallbackWithResult()
                        .findViewHolderForAdapterPosition(position);

                if (holder == null) {
                    continue;
                }

                events.addAll(holder.adapter.getEventsForPage(holder.recyclerView));
            }
        }

        return events;
    }


    public static class SponsoredViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.horizontal_recycler_view)
        RecyclerView recyclerView;

        /**
         * Null until the holder is first bound as a sponsored row; binding replaces it each time.
         */
        DiscountsAdapter adapter;

        public SponsoredViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.discount_details_section_title)
        TextView sectionTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Wraps the sponsored list so it fills one entry in items and is told apart from single
     * Discount entries by its class.
     */
    static class SponsoredDiscounts {
        private List<Discount> discounts;

        public SponsoredDiscounts(List<Discount> discounts) {
            this.discounts = discounts;
        }

        public List<Discount> getDiscounts() {
            return discounts;
        }
    }
}
