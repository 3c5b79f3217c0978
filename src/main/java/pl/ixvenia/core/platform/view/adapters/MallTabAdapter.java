/*
 * Feeds one RecyclerView with a mixed list: discount sections, each shown as a header over a
 * horizontally paging nested list, followed by a clickable malls title and the malls themselves.
 * Callers build the list with addDiscountSection and addMalls, and clearItems empties it.
 * getItemType picks a view type from each entry's class, and that type drives holder creation and
 * binding. Mall rows are delegated to an inner ShoppingMallsAdapter whose positions are shifted by
 * mallsOffset. collectImpressions walks the same list to turn visible positions into analytics
 * events, reaching into nested discount lists through each holder's impressionProvider.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.ImpressionAdapter;
import common.EventBuilder;
import common.ImpressionEventFactory;
import common.DiscountsSource;
import android.text.style.ClickableSpan;
import common.ListUtils;

import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.ItemLovedStateListener;
import pl.ixvenia.datasource.model.response.ShoppingMall;
import pl.ixvenia.feature.shoppingmall.ui.screen.list.MallListWithFilterActivity;
import pl.ixvenia.prd.R;

public class MallTabAdapter extends ImpressionAdapter {

    /**
     * Holds entries of three kinds: DiscountSection, a CharSequence title, or ShoppingMall. The
     * class of each entry decides its view type.
     */
    private List<Object> items;
    private final Activity activity;
    /**
     * Holds the mall data and binds mall rows for this adapter, while this adapter creates the
     * MallViewHolder itself.
     */
    private ShoppingMallsAdapter mallsAdapter;
    /**
     * Last list given to addMalls; it is passed to the mall list screen when the title icon is
     * tapped.
     */
    private List<ShoppingMall> malls;
    // Position in items of the first mall, used to map positions for mallsAdapter
    private int mallsOffset;
    private String screenName;

    public MallTabAdapter(Activity activity,String screenName, ItemLovedStateListener listener) {
        this.activity = activity;
        items = new ArrayList<>();
        this.screenName = screenName;
        mallsAdapter = new ShoppingMallsAdapter(activity,screenName,listener);
    }

    /**
     * A null or empty discount list adds nothing, so no empty section row appears.
     */
    public void addDiscountSection(String title, List<Discount> discounts) {
        if (discounts != null && !discounts.isEmpty()) {
            items.add(new DiscountSection(title, discounts));
        }
    }

    /**
     * Only the entries and the offset are reset; malls and mallsAdapter keep their last contents
     * until addMalls runs again.
     */
    public void clearItems(){
        if (items != null) {
            items.clear();
            mallsOffset = 0;
        }
    }

    /**
     * Appends one title row and then every mall; a null list adds nothing. Calling it again
     * without clearItems appends a second title and mall block and moves mallsOffset to the new
     * block.
     */
    public void addMalls(String bottomTitle, List<ShoppingMall> malls) {
        if (malls!=null) {
            this.malls=malls;

            String title = activity.getString(R.string.mall_list)+" "+bottomTitle;
            // lastIndexOf finds the appended copy of bottomTitle even if the resource text
            // contains it. With resource text of length 5 and a bottomTitle of length 3, title has
            // 9 characters and the span covers 6 to 9.
            int bottomStart = title.lastIndexOf(bottomTitle);
            SpannableStringBuilder mallBuilder = new SpannableStringBuilder(title.toUpperCase());
            // Tapping the highlighted tail opens the mall list screen with no malls passed, unlike
            // the title icon, which passes the loaded list.
            ClickableSpan sameEvent = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    activity.startActivity(MallListWithFilterActivity.createIntent(activity, null, null, false));
                }
            };
            mallBuilder.setSpan(sameEvent, bottomStart, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // mallsAdapter is refilled so its positions line up with the malls appended below.
            mallsAdapter.clearItems();
            mallsAdapter.setShoppingMalls(malls);

            items.add(mallBuilder);

            // The offset is taken after the title is added, so it is the index of the first mall.
            // For one discount section plus two malls, items becomes [section, title, mall, mall]
            // and mallsOffset is 2.
            mallsOffset = items.size();
            items.addAll(malls);
        }
    }


    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int getItemType(int position) {
        if(items.get(position) instanceof DiscountSection)
        {
            return 1;
        }
        else if(items.get(position) instanceof CharSequence )
        {
            return 2;
        }
        if(items.get(position) instanceof ShoppingMall){
            return 12;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new RecyclerWithHeaderHolder(LayoutInflater.from(activity).inflate(R.layout.item_recycler_view_with_header, parent, false));
            case 2:
                return new TitleHolder(LayoutInflater.from(activity).inflate(R.layout.item_mall_tab_title, parent, false));
            case 12:
                return  new ShoppingMallsAdapter.MallViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_mall, parent, false));
        }
        return null;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is read from the holder, which is the code getItemType gave when the holder was
        // created.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case 1:
                RecyclerWithHeaderHolder recyclerWithHeaderHolder = (RecyclerWithHeaderHolder) holder;
                DiscountSection discountSection = (DiscountSection) items.get(position);
                // A fresh DiscountsAdapter is built on every bind, so the nested list always shows
                // the section currently at this position.
                DiscountsAdapter adapter = new DiscountsAdapter(activity,screenName);
                adapter.setHasHeader(activity, false);
                adapter.setDiscounts(discountSection.discounts);
                // A single discount keeps the adapter's defaults; two or more switch it to compact
                // horizontal cards.
                if (discountSection.discounts.size() > 1) {
                    adapter.setOrientation(DiscountsAdapter.Orientation.HORIZONTAL);
                    adapter.setCompact(true);
                }
                // attachToRecyclerView fails if an OnFlingListener is already set, and a recycled
                // holder already carries the snap helper's listener, so the helper is attached
                // only on the first bind.
                if (recyclerWithHeaderHolder.recyclerView.getOnFlingListener() == null) {
                    PagerSnapHelper snapHelper = new PagerSnapHelper();
                    snapHelper.attachToRecyclerView(recyclerWithHeaderHolder.recyclerView);
                }
                // The inner list is kept out of nested scrolling with its parents.
                recyclerWithHeaderHolder.recyclerView.setNestedScrollingEnabled(false);
                recyclerWithHeaderHolder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                recyclerWithHeaderHolder.impressionProvider = adapter;
                recyclerWithHeaderHolder.recyclerView.setAdapter(adapter);

                String mallTitle = activity.getString(R.string.upcoming_events)+" "+discountSection.title;
                // The span covers the appended section title, found with lastIndexOf as in
                // addMalls.
                int start = mallTitle.lastIndexOf(discountSection.title);
                SpannableStringBuilder builder = new SpannableStringBuilder(mallTitle.toUpperCase());

                ClickableSpan historyEventsSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                     activity.startActivity(MallListWithFilterActivity.createIntent(activity, null, null, false));
                    }
                };
                builder.setSpan(historyEventsSpan, start, mallTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // LinkMovementMethod is what lets a TextView deliver taps to a ClickableSpan;
                // without it the span is drawn but cannot be clicked.
                recyclerWithHeaderHolder.recyclerViewHeader.setMovementMethod(LinkMovementMethod.getInstance());
                recyclerWithHeaderHolder.recyclerViewHeader.setText(builder);
                break;
            case 2:
                CharSequence titleCharSequence = (CharSequence) items.get(position);
                TitleHolder titleHolder = (TitleHolder) holder;
                titleHolder.titleTv.setMovementMethod(LinkMovementMethod.getInstance());
                titleHolder.titleTv.setText(titleCharSequence);
                // The icon opens the filtered mall list with the malls from the last addMalls
                // call, or null if none was added.
                titleHolder.titleImageView.setOnClickListener(this::onTitleIconClick);
                break;
            case 12:
                    // Subtracting mallsOffset turns this position into an index in mallsAdapter's
                    // own list; position 3 with offset 2 binds mall 1.
                    mallsAdapter.onBindViewHolder(holder,position - mallsOffset);
                break;
        }
    }

    private void onTitleIconClick(View view) {

        activity.startActivity(MallListWithFilterActivity.createIntent(activity,malls,null,false));

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(mallsAdapter!=null){
            mallsAdapter.onDetachedFromRecyclerView();
        }
    }

    @NonNull
    @Override
    public List<EventBuilder> collectImpressions(@NonNull List<Integer> indices, @NonNull ImpressionEventFactory eventFactory) {
        List<EventBuilder> events = new ArrayList<>();
        for (int index : indices) {
            int itemIndex = toItemIndex(index);
            if (ListUtils.isIndexValid(items, itemIndex)) {
                int itemViewType = getItemType(itemIndex);
                if(itemViewType == 2){
                    CharSequence charSequence = (CharSequence) items.get(itemIndex);
                    events.add(eventFactory.createEvent(charSequence, CharSequence.class));
                }
                if (itemViewType == 12) {
                    List<EventBuilder> mallEvents = mallsAdapter.buildEvents(itemIndex - mallsOffset, eventFactory);
                    events.addAll(mallEvents);
                }
                if (itemViewType == 1) {
                    DiscountSection discountSection = (DiscountSection) items.get(itemIndex);
                    events.add(eventFactory.createEvent(discountSection, DiscountSection.class));

                    if (getRecyclerView() == null) {
                        continue;
                    }
                    // The holder is looked up by the raw adapter position, not by itemIndex. If
                    // the row is not laid out or no RecyclerView is attached, only the section
                    // event is kept.
                    RecyclerWithHeaderHolder cellAt = (RecyclerWithHeaderHolder) getRecyclerView().findViewHolderForAdapterPosition(index);
                    if (cellAt == null) {
                        continue;
                    }

                    DiscountsSource provider = cellAt.impressionProvider;
                    List<EventBuilder> collectedEvents = provider.getAdapter().getEventsForPage(cellAt.recyclerView);
                    events.addAll(collectedEvents);
                }
            }
        }
        return events;
    }


    /**
     * Title and discounts for one nested horizontal list row.
     */
    static class DiscountSection {
        private List<Discount> discounts;
        private String title;

        DiscountSection(String title, List<Discount> discounts) {
            this.title = title;
            this.discounts = discounts;
        }
    }

    static class RecyclerWithHeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_recycler_header)
        TextView recyclerViewHeader;

        @BindView(R.id.item_recycler)
        RecyclerView recyclerView;

        /**
         * Set on each bind to the nested adapter so that collectImpressions can read the events
         * for the page shown.
         */
        DiscountsSource impressionProvider;

        RecyclerWithHeaderHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

    }

    static class TitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_mall_tab_header)
        TextView titleTv;

        @BindView(R.id.item_mall_icon)
        ImageView titleImageView;

        TitleHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
