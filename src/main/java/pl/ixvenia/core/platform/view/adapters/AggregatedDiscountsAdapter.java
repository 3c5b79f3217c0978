/*
 * Shows discounts grouped by category as a vertical list whose rows are category headers,
 * per-brand horizontal carousels and "show more" rows, all held as plain objects in one flat items
 * list. setCategoryGroups flattens CategoryGroup objects into that list, while setItems,
 * replaceItems and appendItems put BrandDiscounts rows in directly; of these, only setItems
 * refreshes the view. Each row's class picks its view type, and binding a brand row builds a fresh
 * DiscountsAdapter from this adapter's settings and loading state. Load events from the shared
 * EventBus toggle that state and rebind every row, and the tracking methods read each carousel
 * back through its holder.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import common.BaseRecyclerAdapter;
import common.DisposableContainer;
import common.EventBuilder;
import common.EventBus;
import common.EventFactory;
import common.ListUtils;
import common.MainSchedulers;
import common.PageCounterScrollListener;
import common.PageCounterView;
import common.ScreenId;
import common.ServiceRegistry;
import common.SchedulerProvider;
import common.Analytics;
import common.DiscountsSource;
import common.TrackingInfo;
import common.DisposableOwner;
import common.LoadFinishedEvent;
import common.LoadStartedEvent;

import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.feature.specialevents.ui.screen.map.CategoryOnMapSpecialEventActivity;
import pl.ixvenia.prd.R;

/**
 * The data* overrides work on indexes into items, which getTrackableEvents obtains from adapter
 * positions through the base class's getDataPosition.
 */
public class AggregatedDiscountsAdapter extends BaseRecyclerAdapter {

    private EventBus eventBus;

    /**
     * View types for the three row classes; getDataItemViewType picks one by the item's class and
     * returns -1 for anything else, which onCreateDataViewHolder answers with null.
     */
    private static final int CATEGORY_VIEW_TYPE = 333;
    private static final int AGGREGATED_DISCOUNT_VIEW_TYPE = 666;
    private static final int SHOW_MORE_VIEW_TYPE = 999;

    /**
     * Mirrors the last load event received; it is copied into every DiscountsAdapter created at
     * bind time, so a change only shows after rows are rebound.
     */
    private boolean loading;

    public interface OnBrandVisibleListener {
        void onBrandVisible(String brandId);
    }

    private OnBrandVisibleListener brandVisibleListener;

    private WeakReference<Activity> activityRef;
    private String screenName;
    private OnShowMoreListener showMoreListener;
    private boolean showDividers;
    private String query;
    private boolean categoryNavigationEnabled;
    private boolean showMoreRequested;
    private boolean showDistance;
    private String specialEventName;
    /**
     * Flat row list: a Category header, then that category's brands, then an optional
     * ShowMoreEvent, repeated per group; an index here is a data position.
     */
    private List<Object> items = new ArrayList<>();
    private HashMap<Integer, String> brandIdByPosition = new HashMap<>();

    @Override
    public int getDataItemCount() {
        List<Object> items = this.items;
        return items == null ? 0 : items.size();
    }

    @Override
    public int getDataItemViewType(int position) {
        // Checks run by class in this order; a DiscountGroup or DiscountGroupItem also matches
        // BrandDiscounts and so becomes a carousel row.
        if (items.get(position) instanceof Category) {
            return CATEGORY_VIEW_TYPE;
        }
        if (items.get(position) instanceof BrandDiscounts) {
            return AGGREGATED_DISCOUNT_VIEW_TYPE;
        }
        if (items.get(position) instanceof ShowMoreEvent) {
            return SHOW_MORE_VIEW_TYPE;
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, final int viewType) {
        final RecyclerView.ViewHolder holder;
        switch (viewType) {
            case CATEGORY_VIEW_TYPE:
                holder = new AggregatedDiscountsAdapter.CategoryViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_name, parent, false)
                );
                break;
            case AGGREGATED_DISCOUNT_VIEW_TYPE:
                // Each carousel holder gets its PageCounterScrollListener here, once at creation,
                // so rebinding a recycled holder doesn't add another listener.
                holder = new AggregatedDiscountsAdapter.AggregatedViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_brand_discounts, parent, false)
                );
                ((AggregatedViewHolder) holder).recyclerView.addOnScrollListener(new PageCounterScrollListener(((AggregatedViewHolder) holder).pageCounter));
                break;
            case SHOW_MORE_VIEW_TYPE:
                holder = new AggregatedDiscountsAdapter.ShowMoreViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_more_discounts, parent, false)
                );
            break;
            default: return null;
        }
        return holder;
    }

    public AggregatedDiscountsAdapter(Activity activity, String screenName) {
        eventBus = ServiceRegistry.resolve(EventBus.class).getValue();

        // Only a weak reference is kept, so the adapter does not keep the activity reachable;
        // get() may then return null, and that null is handed to each new DiscountsAdapter.
        this.activityRef = new WeakReference<>(activity);
        this.screenName = screenName;
        // Load events are followed only when the activity is a DisposableOwner; the subscriptions
        // go into its container rather than being kept by the adapter, and otherwise disposables
        // stays null and loading stays false.
        if (activity instanceof DisposableOwner) {
            this.disposables = ((DisposableOwner) activity).getDisposables();
            // Events are subscribed on the io scheduler but delivered on the main thread, because
            // the handlers change adapter state and call notifyDataSetChanged.
            disposables.add(eventBus.observe(LoadStartedEvent.class)
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(this::onLoadStarted));

            disposables.add(eventBus.observe(LoadFinishedEvent.class)
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe(this::onLoadFinished));
        }
    }

    private void onLoadStarted(Object event) throws Exception {
        loading = true;
        // A full refresh rebinds every carousel row, which is how the new loading flag reaches the
        // inner DiscountsAdapters.
        notifyDataSetChanged();
    }

    private void onLoadFinished(Object event) throws Exception {
        loading = false;
        notifyDataSetChanged();
    }

    DisposableContainer disposables;
    /**
     * One pool is given to every inner carousel at bind time, so discount views scrolled out of
     * one carousel can be reused by another.
     */
    private RecyclerView.RecycledViewPool sharedViewPool = new RecyclerView.RecycledViewPool();

    /** Each discount's tile shows its distance (set by the caller on the discount). */
    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }

    /** The special event whose discounts are listed: the discounts' list tag in click analytics. */
    public void setSpecialEventName(String specialEventName) {
        this.specialEventName = specialEventName;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Rebuilds items from the groups but does not notify; the caller must refresh the adapter
     * afterwards.
     */
    public void setCategoryGroups(List<CategoryGroup> groups) {
        buildItems(groups);
    }

    public void setShowMoreListener(OnShowMoreListener showMoreListener) {
        this.showMoreListener = showMoreListener;
    }

    public void setShowDividers(boolean showDividers) {
        this.showDividers = showDividers;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (brandVisibleListener != null) {
            // Key for brandIdByPosition: the holder's adapter position when the list is reversed,
            // one more otherwise; e.g. a holder at position 4 looks up 4 when reversed and 5 when
            // not.
            int position = isReversed() ? holder.getAdapterPosition() : holder.getAdapterPosition() + 1;
            if (brandIdByPosition.containsKey(position)) {
                brandVisibleListener.onBrandVisible(brandIdByPosition.get(position));
            }
        }
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();

        switch (viewType) {
            case CATEGORY_VIEW_TYPE:
                Category category = (Category) items.get(position);
                CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
                viewHolder.categoryNameTv.setText(category.getName());
                // Holders are recycled, so the non-matching branch clears both the icon and the
                // click listener that an earlier category row may have set.
                if(categoryNavigationEnabled) {
                    // Only this category can be opened on the map
                    if ("2849ef48-1895-e611-80e6-00155d5c450e".equals(category.getId())) {
                        viewHolder.categoryNameTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.location_icon, 0, 0, 0);
                        holder.itemView.setOnClickListener(v -> openCategoryOnMap(holder, category, v));
                    } else {
                        viewHolder.categoryNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        holder.itemView.setOnClickListener(null);
                    }
                }
                break;
            case AGGREGATED_DISCOUNT_VIEW_TYPE:
                AggregatedViewHolder aggregatedViewHolder = (AggregatedViewHolder) holder;
                final BrandDiscounts brandDiscounts = (BrandDiscounts) items.get(position);
                LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                layoutManager.setInitialPrefetchItemCount(1);
                RecyclerView recyclerView = aggregatedViewHolder.recyclerView;
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setHasFixedSize(true);
                // Shared pool and fixed size let inner tiles be reused across carousels; with
                // nested scrolling off, the horizontal list does not pass scrolls to the vertical
                // parent.
                recyclerView.setRecycledViewPool(sharedViewPool);
                recyclerView.setItemViewCacheSize(3);
                recyclerView.setLayoutManager(layoutManager);

                // SnapHelper.attachToRecyclerView throws IllegalStateException if an
                // OnFlingListener is already set, so a recycled holder that already has its
                // PagerSnapHelper is left alone.
                if (recyclerView.getOnFlingListener() == null) {
                    PagerSnapHelper pager = new PagerSnapHelper();
                    pager.attachToRecyclerView(recyclerView);
                }

                // A fresh inner adapter per bind, built from the current settings, so nothing
                // carries over from the brand this holder showed before.
                DiscountsAdapter discountsAdapter = new DiscountsAdapter(activityRef.get(), screenName);

                discountsAdapter.setLoading(loading);

                // Query and list tag are only applied when set, otherwise the inner adapter keeps
                // its own values.
                if (query != null) {
                    discountsAdapter.setQuery(query);
                }

                discountsAdapter.setShowDividers(showDividers);
                discountsAdapter.setShowDistance(showDistance);
                if (specialEventName != null) {
                    discountsAdapter.setListTag(specialEventName);
                }
                // Brands with several discounts page with a visible counter, and their bottom
                // margin is half_margin unless the next row is a ShowMoreEvent: three discounts
                // followed by a show-more row give margin 0, followed by another brand give
                // half_margin. Every branch sets the margin because layout params survive
                // recycling.
                if (brandDiscounts.getDiscounts().size() > 1) {
                        if (position + 1 >= getDataItemCount() || !(items.get(position + 1) instanceof ShowMoreEvent)) {
                            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).bottomMargin =
                                    holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.half_margin);
                        } else
                            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).bottomMargin = 0;
                    discountsAdapter.setPaginated(true);
                    aggregatedViewHolder.pageCounter.setVisibility(View.VISIBLE);
                } else {
                    ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).bottomMargin = 0;
                    aggregatedViewHolder.pageCounter.setVisibility(View.GONE);
                }
                discountsAdapter.setOrientation(DiscountsAdapter.Orientation.HORIZONTAL);
                discountsAdapter.setDiscounts(brandDiscounts.getDiscounts());

                // The new layout manager has laid out nothing yet, so the first completely visible
                // position is -1 and max(-1, 0) + 1 starts the counter at page 1, e.g. 1 of 4 for
                // four discounts.
                aggregatedViewHolder.pageCounter.updatePage(Math.max(layoutManager.findFirstCompletelyVisibleItemPosition(), 0) + 1, brandDiscounts.getDiscounts().size(), true);

                // Kept on the holder so getDiscountsAt and getTrackableEvents can reach this
                // carousel's adapter later.
                aggregatedViewHolder.discountsSource = discountsAdapter;

                recyclerView.setAdapter(discountsAdapter);
                discountsAdapter.notifyDataSetChanged();
                break;
            case SHOW_MORE_VIEW_TYPE:
                final ShowMoreEvent showMoreEvent = (ShowMoreEvent) items.get(position);
                ShowMoreViewHolder showMoreViewHolder = (ShowMoreViewHolder) holder;
                // The loading flag lives on the ShowMoreEvent, so a row rebound while its request
                // is pending keeps showing the spinner.
                if (showMoreEvent.isLoading()) {
                    showMoreViewHolder.showMoreTv.setVisibility(View.GONE);
                    showMoreViewHolder.showMoreProgress.setVisibility(View.VISIBLE);
                } else {
                    showMoreViewHolder.showMoreTv.setVisibility(View.VISIBLE);
                    // The event's category must be set (CategoryGroup.setShowMoreEvent does so)
                    // before this row binds, as its name is upper-cased into the category_more
                    // format string.
                    showMoreViewHolder.showMoreTv.setText(String.format(showMoreViewHolder.showMoreTv.getContext().getString(R.string.category_more), showMoreEvent.getCategory().getName().toUpperCase()));
                    showMoreViewHolder.showMoreProgress.setVisibility(View.GONE);

                    // The click listener is only attached when a show-more listener exists, since
                    // onShowMoreClicked calls it without a null check.
                    if (showMoreListener != null) {
                        showMoreViewHolder.showMoreTv.setOnClickListener(v -> onShowMoreClicked(showMoreEvent, showMoreViewHolder, v));
                    }
                }
                break;
        }
    }

    private static void openCategoryOnMap(RecyclerView.ViewHolder holder, Category category, View v) {
        // Only the category name is passed to the map screen's intent, not its id.
        holder.itemView.getContext().startActivity(CategoryOnMapSpecialEventActivity.createIntent(holder.itemView.getContext(), category.getName()));
    }

    private void onShowMoreClicked(ShowMoreEvent showMoreEvent, ShowMoreViewHolder showMoreViewHolder, View v) {

        // Every click is logged; the loading state and spinner are set only while
        // showMoreRequested is false, but the listener is called on each click regardless.
        Analytics.logShowMoreClick(showMoreEvent.getCategory().getId(), screenName);

        if(!showMoreRequested) {
            showMoreEvent.setLoading(true);
            Analytics.logShowMoreLoading();
            showMoreViewHolder.showMoreTv.setVisibility(View.GONE);
            showMoreViewHolder.showMoreProgress.setVisibility(View.VISIBLE);
        }

        showMoreListener.onShowMore(showMoreEvent.getCategoryId(), showMoreEvent.getCategory());
    }

    private void buildItems(List<CategoryGroup> groups) {

        // Builds into a new list and swaps it in at the end. A group gives rows only with a
        // category and at least one brand that has discounts: group A with brands b1 (2 discounts)
        // and b2 (none) plus a show-more event yields A, b1, show-more; a group without a category
        // yields nothing.
        List<Object> items = new ArrayList<>();
        if (groups != null) {
            for (CategoryGroup group : groups) {
                boolean active = group.getCategory() != null && !group.getNonEmptyBrands().isEmpty();

                if (active) {
                    items.add(group.getCategory());

                    items.addAll(group.getNonEmptyBrands());
                    if (group.getShowMoreEvent() != null && !TextUtils.isEmpty(group.getShowMoreEvent().getCategoryId())) {
                        items.add(group.getShowMoreEvent());
                    }
                }
            }
        }
        this.items = items;
    }

    public void replaceItems(List<BrandDiscounts> discounts) {
        // Works on the current list in place and does not notify the adapter; callers other than
        // setItems must refresh it themselves.
        items.clear();
        items.addAll(discounts);
    }

    /** The rows of a discount list grouped by key (a loyalty program's landing page, DiscountGroupItem), shown anew. */
    @Override
    public void setItems(List groups) {
        // The raw list is copied before replaceItems clears items, so passing the items list
        // itself still refills it.
        replaceItems(new ArrayList<>(groups));
        notifyDataSetChanged();
    }

    public void appendItems(List<BrandDiscounts> discounts) {
        items.addAll(discounts);
    }

    public List<Discount> getDiscountsAt(int position) {
        // Takes an adapter position for both the view-type check and the holder lookup; returns an
        // empty list for other row types, for a holder not currently laid out, or when the
        // carousel reports no selected positions.
        int viewType = getItemViewType(position);

        if (viewType != AGGREGATED_DISCOUNT_VIEW_TYPE) {
            return Collections.emptyList();
        }

        AggregatedViewHolder aggregatedViewHolder = (AggregatedViewHolder) getRecyclerView().findViewHolderForAdapterPosition(position);

        if (aggregatedViewHolder == null) {
            return Collections.emptyList();
        }

        // Selected positions come from the carousel's adapter via discountsSource, and each is
        // mapped to its Discount through the RecyclerView's current adapter, in the set's
        // iteration order.
        Set<Integer> positions = aggregatedViewHolder.discountsSource.getAdapter().getSelectedPositions(aggregatedViewHolder.recyclerView);

        if (positions.isEmpty()) {
            return Collections.emptyList();
        }

        List<Discount> discounts = new ArrayList<>(positions.size());

        DiscountsAdapter adapter = ((DiscountsAdapter) aggregatedViewHolder.recyclerView.getAdapter());

        for (Integer discountPosition : positions) {

            Discount discount = (Discount) adapter.getItem(discountPosition);

            discounts.add(discount);
        }

        return discounts;
    }


    @Override
    public TrackingInfo getTrackingInfo() {
        return new TrackingInfo(new ScreenId(screenName.toString()));
    }

    @NonNull
    @Override
    public List<EventBuilder> getTrackableEvents(@NonNull List<Integer> visibleList, @NonNull EventFactory eventFactory) {
        List<EventBuilder> events = new ArrayList<>();

        for (Integer visiblePosition : visibleList) {
            // visibleList holds adapter positions; getDataPosition turns each into an index into
            // items, and positions without a valid index are skipped.
            int position = getDataPosition(visiblePosition);

            if (!ListUtils.isIndexValid(items, position)) {
                continue;
            }

            int viewType = getDataItemViewType(position);

            if (viewType == CATEGORY_VIEW_TYPE)
                events.add(eventFactory.build((Category) items.get(position), Category.class));

            if (viewType == SHOW_MORE_VIEW_TYPE)
                events.add(eventFactory.build((ShowMoreEvent) items.get(position), ShowMoreEvent.class));

            // A carousel row yields its own event plus the events of the carousel's current page;
            // the holder is found by the adapter position, not the data index, and inner events
            // are skipped when the RecyclerView or holder is unavailable.
            if (viewType == AGGREGATED_DISCOUNT_VIEW_TYPE) {
                events.add(eventFactory.build((BrandDiscounts) items.get(position), BrandDiscounts.class));

                if (getRecyclerView() == null) {
                    continue;
                }

                AggregatedViewHolder aggregatedViewHolder = (AggregatedViewHolder) getRecyclerView().findViewHolderForAdapterPosition(visiblePosition);

                if (aggregatedViewHolder == null) {
                    continue;
                }

                events.addAll(
                        aggregatedViewHolder.discountsSource.getAdapter().getEventsForPage(
                                aggregatedViewHolder.recyclerView
                        )
                );
            }
        }

        return events;
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_category_tv)
        TextView categoryNameTv;

        CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class AggregatedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.horizontal_recycler_view)
        RecyclerView recyclerView;

        @BindView(R.id.recycler_counter)
        PageCounterView pageCounter;

        /**
         * Set on each bind to the carousel's current DiscountsAdapter; null until the holder's
         * first bind.
         */
        DiscountsSource discountsSource;

        AggregatedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ShowMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.show_more_tv)
        TextView showMoreTv;

        @BindView(R.id.show_more_progress)
        View showMoreProgress;

        ShowMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one category, its brands in insertion order and an optional show-more event;
     * buildItems turns it into rows.
     */
    public static class CategoryGroup {
        private Category category;
        private LinkedHashSet<BrandDiscounts> brands;
        private ShowMoreEvent showMoreEvent;

        public CategoryGroup(Category category, LinkedHashSet<BrandDiscounts> brands) {
            this.category = category;
            this.brands = brands;
        }

        public Category getCategory() {
            return category;
        }

        public LinkedHashSet<BrandDiscounts> getBrands() {
            return brands;
        }

        /**
         * Returns a new set on each call, skipping brands whose discount list is null or empty and
         * keeping the original order.
         */
        public LinkedHashSet<BrandDiscounts> getNonEmptyBrands() {
            LinkedHashSet<BrandDiscounts> validBrands = new LinkedHashSet<>();
            if (brands != null) {
                for (BrandDiscounts brand : brands) {
                    if (brand.getDiscounts() == null || brand.getDiscounts().isEmpty()) {
                        continue;
                    }
                    validBrands.add(brand);
                }
            }
            return validBrands;
        }

        public ShowMoreEvent getShowMoreEvent() {
            return showMoreEvent;
        }

        /**
         * Also stamps the group's category onto the event, which the show-more row needs for its
         * label and click handling; the event must not be null.
         */
        public void setShowMoreEvent(ShowMoreEvent showMoreEvent) {
            this.showMoreEvent = showMoreEvent;
            showMoreEvent.setCategory(category);
        }

        /**
         * Groups are equal when their categories are equal, whatever their brands, so two groups
         * for one category collapse in a set.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            CategoryGroup that = (CategoryGroup) o;

            return category != null ? category.equals(that.category) : that.category == null;
        }

        @Override
        public int hashCode() {
            return category != null ? category.hashCode() : 0;
        }

        /**
         * Sorts groups with order 0 first, then by ascending order, e.g. orders 3, 0, 1, 0 become
         * 0, 0, 1, 3; every group must have a category, since getOrder is called on it directly.
         */
        public static Comparator<CategoryGroup> ORDER_COMPARATOR = (o1, o2) -> compareByOrder(o1, o2);

        // Categories with order 0 come first
        private static int compareByOrder(CategoryGroup o1, CategoryGroup o2) {

            if (o1.getCategory().getOrder() == 0 && o2.getCategory().getOrder() == 0)
                return 0;

            if (o1.getCategory().getOrder() == 0)
                return -1;

            if (o2.getCategory().getOrder() == 0)
                return 1;

            if (o1.getCategory().getOrder() > o2.getCategory().getOrder())
                return 1;

            if (o1.getCategory().getOrder() < o2.getCategory().getOrder())
                return -1;

            return 0;
        }
    }

    public interface OnShowMoreListener {
        void onShowMore(String categoryId, Category category);
    }

    /**
     * Marks where a category's show-more row goes; its category is filled in by
     * CategoryGroup.setShowMoreEvent and its loading flag is set on click.
     */
    public static class ShowMoreEvent {
        private String categoryId;
        private boolean loading;
        private Category category;

        public ShowMoreEvent(String categoryId) {
            this.categoryId = categoryId;
        }

        public Category getCategory() {
            return category;
        }

        public void setCategory(Category category) {
            this.category = category;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public boolean isLoading() {
            return loading;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }
    }

    /** One group of a grouped discount list, shown as a carousel like a brand's discounts; its key stands as the id. */
    public static class DiscountGroupItem extends BrandDiscounts {
        public DiscountGroupItem(String groupingKey) {
            super(groupingKey);
        }
    }

    /** One brand's discounts (a brand's newest offers), keyed by the brand's id. */
    public static class DiscountGroup extends BrandDiscounts {
        public DiscountGroup(List<Discount> discounts, String brandId) {
            super(brandId);
            setDiscounts(discounts);
        }

        /** The key that the group's discounts were grouped by (the brand's id). */
        public String getGroupingKey() {
            // The cast is required: brandId is private to BrandDiscounts and not inherited, but
            // since both classes are nested in the same top-level class it can be read through a
            // BrandDiscounts reference.
            return ((BrandDiscounts) this).brandId;
        }
    }

    public static class BrandDiscounts {
        /**
         * A LinkedHashSet drops duplicate discounts (by Discount's equals) and keeps insertion
         * order.
         */
        private LinkedHashSet<Discount> discounts = new LinkedHashSet<>();
        private String brandId;
        private String logoUrl;
        private String name;

        public BrandDiscounts(String brandId) {
            this.brandId = brandId;
        }

        /**
         * Leaves brandId null, so any two instances of the same class built this way are equal and
         * hash to 0, and a set of brands keeps only one of them.
         */
        public BrandDiscounts(List<Discount> discounts, String name) {
            this.discounts.addAll(discounts);
            this.name = name;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Discount> getDiscounts() {
            // Returns a copy, so callers cannot change the set, and each call allocates a new
            // list.
            return new ArrayList<>(discounts);
        }

        public void setDiscounts(List<Discount> discounts) {
            this.discounts.clear();
            if (discounts != null) {
                this.discounts.addAll(discounts);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Equality also requires the exact same class, so a DiscountGroup and a
            // DiscountGroupItem with the same key differ.
            if (o == null || getClass() != o.getClass()) return false;

            BrandDiscounts that = (BrandDiscounts) o;

            return brandId != null ? brandId.equals(that.brandId) : that.brandId == null;
        }

        @Override
        public int hashCode() {
            return brandId != null ? brandId.hashCode() : 0;
        }
    }
}
