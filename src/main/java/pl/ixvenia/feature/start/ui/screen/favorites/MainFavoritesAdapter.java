/*
 * Flattens a user's favorites into one scrolling list of four sections: discount brands, flyer
 * brands, malls and discounts, each a header row followed by its elements, and keeps a tab strip
 * in step with that list. setup and update call buildItems, which fills the flat items list and
 * creates one tab and one sub-adapter per non-empty section; each tab's tag is the list index of
 * its section header. View creation, binding and events for element rows are handed to that
 * section's sub-adapter along with the element's index inside the section. Selecting a tab scrolls
 * to its header, and scrolling selects the tab of the section on screen.
 */
package pl.ixvenia.feature.start.ui.screen.favorites;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.CollectionUtils;
import o.EventBuilder;
import o.FavoritesTabLayout;
import o.HeaderSpec;
import o.ScreenUtils;
import common.SectionedAdapter;
import o.TextHeader;
import o.ValueConverter;

import pl.ixvenia.core.platform.view.adapters.DiscountsAdapter;
import pl.ixvenia.core.platform.view.adapters.ObservedBrandsAdapter;
import pl.ixvenia.core.platform.view.adapters.ShoppingMallsAdapter;
import pl.ixvenia.core.platform.view.views.LinearLayoutManagerWithSmoothScroller;
import pl.ixvenia.datasource.model.response.ItemLovedStateListener;
import pl.ixvenia.datasource.model.response.output.UserFavoritesOutput;
import pl.ixvenia.prd.R;

@SuppressWarnings("unchecked")
class MainFavoritesAdapter extends SectionedAdapter {

    /**
     * Passed on only to the malls sub-adapter.
     */
    private ItemLovedStateListener lovedListener;
    /**
     * Flat list backing the RecyclerView: header Items have type 0 and a String title, and element
     * Items have the section type 1 to 4 and their index within that section.
     */
    private List<Item> items = new ArrayList<>();
    /**
     * Assigned in setup and used by addSection and update, so setup must run before update.
     */
    private FavoritesTabLayout tabLayout;
    /**
     * Set false while the scroll listener selects a tab itself, so onTabSelected does not scroll
     * the list back to that section's header.
     */
    private boolean tabSyncEnabled = true;
    /**
     * Kept so the next setup can remove it from the RecyclerView before adding a new one, instead
     * of stacking listeners.
     */
    private RecyclerView.OnScrollListener scrollListener;

    /**
     * One sub-adapter per section type, recreated by addSection on each build; a section with no
     * data keeps whatever instance it had, but no row refers to it.
     */
    private DiscountsAdapter discountsAdapter;
    private ShoppingMallsAdapter mallsAdapter;
    private ObservedBrandsAdapter flyersAdapter;
    private ObservedBrandsAdapter brandsAdapter;
    private String source;
    private Activity activity;

    MainFavoritesAdapter(Activity activity, String source,
                         ItemLovedStateListener lovedListener) {
        this.activity = activity;
        this.source = source;
        this.lovedListener = lovedListener;
    }

    /**
     * Resets the tab strip and scroll listener first, so a repeat call leaves no old tabs or
     * listeners; with null favorites it stops there and leaves the items list as it was.
     */
    void setup(@Nullable final UserFavoritesOutput favorites, @NonNull final FavoritesTabLayout tabLayout,
               @NonNull final RecyclerView recyclerView) {
        this.tabLayout = tabLayout;
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }

        if (favorites == null) {
            return;
        }

        addTabListener(recyclerView);

        // Finds the last tab whose header index is at or before the first visible row. Example:
        // headers at 0, 4 and 7 with row 5 on top, so tag 7 is skipped, tag 4 matches and the
        // second tab is selected.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getLayoutManager() == null || recyclerView.getLayoutManager().getChildCount() == 0) {
                    return;
                }
                final LinearLayoutManagerWithSmoothScroller lm =
                        (LinearLayoutManagerWithSmoothScroller) recyclerView.getLayoutManager();
                final int firstPosition = lm.getPosition(lm.getChildAt(0));

                for (int i = tabLayout.getTabCount() - 1; i >= 0; --i) {
                    final TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (firstPosition >= (Integer) tab.getTag()) {
                        if (!tab.isSelected()) {
                            tabSyncEnabled = false;
                            tab.select();
                            tabSyncEnabled = true;
                        }
                        break;
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        int tabCount = countTabs(favorites);

        if (tabCount > 0) {
            int sideMargin = activity.getResources().getDimensionPixelSize(R.dimen.standard_margin);
            // Shares the width inside both side margins equally among the tabs with integer
            // division: width 1080, margin 48 and 3 tabs give (1080 - 96) / 3 = 328 pixels. The
            // tabCount check avoids dividing by zero.
            int minWidth = (ScreenUtils.getWidth(activity) - sideMargin * 2) / tabCount;
            tabLayout.setTabMinWidth(minWidth);
        }

        buildItems(favorites);

        tabLayout.setTabPaddingRes(R.dimen.standard_margin);
    }


    /**
     * Rebuilds rows and tabs for new data while keeping the listeners from setup; null favorites
     * leave the current content shown.
     */
    void update(@Nullable UserFavoritesOutput favorites) {
        if (favorites == null) {
            return;
        }

        tabLayout.removeAllTabs();
        buildItems(favorites);

        notifyDataSetChanged();
    }

    private void buildItems(@NonNull UserFavoritesOutput favorites) {
        // Cleared first so a rebuild replaces the rows instead of appending; the section calls
        // below fix both the row order and the tab order.
        items.clear();

        //discounts at Brands
        addSection(favorites.getDiscountBrands(), 1);

        //Flyers
        addSection(favorites.getFlyerBrands(), 2);

        //malls
        addSection(favorites.getShoppingMalls(), 3);

        //Discounts
        addSection(favorites.getDiscounts(), 4);
    }

    /**
     * Both selection and reselection stop any fling and put the tab's header row at the top with
     * zero offset, so tapping the current tab again jumps back to its section start.
     */
    private void addTabListener(@NonNull final RecyclerView recyclerView) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabSyncEnabled && recyclerView.getLayoutManager() != null) {
                    int pos = (Integer) tab.getTag();
                    recyclerView.stopScroll();
                    ((LinearLayoutManagerWithSmoothScroller) recyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(pos, 0);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tabSyncEnabled && recyclerView.getLayoutManager() != null) {
                    int pos = (Integer) tab.getTag();
                    recyclerView.stopScroll();
                    ((LinearLayoutManagerWithSmoothScroller) recyclerView.getLayoutManager())
                            .scrollToPositionWithOffset(pos, 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Counts the lists that are non-null and non-empty, the same test addSection applies before
     * adding a tab, so the result equals the number of tabs buildItems adds.
     */
    private int countTabs(UserFavoritesOutput favorites) {
        int count = 0;

        if (favorites.getDiscounts() != null && !favorites.getDiscounts().isEmpty()) {
            count++;
        }

        if (favorites.getDiscountBrands() != null && !favorites.getDiscountBrands().isEmpty()) {
            count++;
        }

        if (favorites.getFlyerBrands() != null && !favorites.getFlyerBrands().isEmpty()) {
            count++;
        }

        if (favorites.getShoppingMalls() != null && !favorites.getShoppingMalls().isEmpty()) {
            count++;
        }

        return count;
    }

    boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    /**
     * A null or empty list is skipped entirely, with no header, tab or sub-adapter made. The
     * unchecked cast requires obj to be a List.
     */
    private void addSection(Object obj, int type) {
        if (obj == null) {
            return;
        }

        List items = (List) obj;
        if (items.isEmpty()) {
            return;
        }

        TabLayout.Tab tab = tabLayout.newTab();

        int count = 0;

        switch (type) {
            case 1:
                this.items.add(new Item(activity.getString(R.string.fav_favourite_brands), 0, 0));
                brandsAdapter = new ObservedBrandsAdapter(activity, source);
                brandsAdapter.setBrands(items);
                tab.setText(R.string.fav_brands);
                break;
            case 2:
                this.items.add(new Item(activity.getString(R.string.fav_favourite_flyers), 0, 0));
                flyersAdapter = new ObservedBrandsAdapter(activity, source);
                flyersAdapter.setBrands(items);
                tab.setText(R.string.fav_flyers);
                break;
            case 3:
                this.items.add(new Item(activity.getString(R.string.fav_favourite_malls), 0, 0));
                mallsAdapter = new ShoppingMallsAdapter(activity, source, lovedListener);
                mallsAdapter.setMalls(items);
                tab.setText(R.string.fav_malls);
                break;
            case 4:
                this.items.add(new Item(activity.getString(R.string.fav_favourite_offers), 0, 0));
                discountsAdapter = new DiscountsAdapter(activity, source);
                discountsAdapter.setDiscounts(items);
                tab.setText(R.string.fav_offers);
                break;
            // An unknown type returns before any row or tab is added.
            default:
                return;
        }

        // The header was just appended, so its index is size - 1. Example: brands with 3 elements
        // fill rows 0 to 3, so the flyers header lands at 4 and its tab tag is 4.
        tab.setTag(this.items.size() - 1);
        tabLayout.addStyledTab(tab);

        // count numbers the elements 0, 1, 2 and so on within this section, the index the
        // sub-adapter uses to find them.
        for (Object item : items) {
            this.items.add(new Item(item, type, count++));
        }
    }

    @Override
    public int itemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int itemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_name, parent, false);
                return new TitleViewHolder(v);
            case 1:
                return brandsAdapter.createItemViewHolder(parent, 1);
            case 2:
                return flyersAdapter.createItemViewHolder(parent, 1);
            case 3:
                return mallsAdapter.createItemViewHolder(parent, 12);
            case 4:
                return discountsAdapter.createItemViewHolder(parent, 1);
            default:
                return null;
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);

        switch (itemViewType(position)) {
            case 0:
                TitleViewHolder vh = (TitleViewHolder) holder;
                vh.title.setText((String) item.getValue());
                break;
            case 1:
                brandsAdapter.bindItemViewHolder(holder, item.getPosition());
                break;
            case 2:
                flyersAdapter.bindItemViewHolder(holder, item.getPosition());
                break;
            case 3:
                mallsAdapter.bindItemViewHolder(holder, item.getPosition());
                break;
            case 4:
                discountsAdapter.bindItemViewHolder(holder, item.getPosition());
                break;
        }
    }

    @Nullable
    @Override
    public HeaderSpec getHeader() {
        return new HeaderSpec(new TextHeader(source.toString()));
    }

    @NonNull
    @Override
    public List<EventBuilder> getEvents(int index, @NonNull ValueConverter valueConverter) {
        if (!CollectionUtils.isValidIndex(items, index)) {
            return Collections.emptyList();
        }

        switch (itemViewType(index)) {
            case 0:
                return Collections.singletonList(valueConverter.convert((String) items.get(index).getValue(), String.class));
            case 1:
                return brandsAdapter.getEventsForPositions(Collections.singletonList(items.get(index).getPosition()), valueConverter);
            case 2:
                return flyersAdapter.getEventsForPositions(Collections.singletonList(items.get(index).getPosition()), valueConverter);
            case 3:
                return mallsAdapter.getEventsForPositions(Collections.singletonList(items.get(index).getPosition()), valueConverter);
            case 4:
                return discountsAdapter.getEventsForPositions(Collections.singletonList(items.get(index).getPosition()), valueConverter);
            default:
                return Collections.emptyList();
        }
    }

    /**
     * One row of the flat list; header rows carry position 0.
     */
    class Item {

        private Object value;
        private int type;
        private int position;

        Item(Object value, int type, int position) {
            this.value = value;
            this.type = type;
            this.position = position;
        }

        public Object getValue() {
            return value;
        }

        public int getType() {
            return type;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * ButterKnife.bind fills title through the generated binding class, which looks up
     * item_category_tv.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView title;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
