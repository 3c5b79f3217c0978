/*
 * Renders one shopping list as a RecyclerView item using the item_shopping_list_widget layout.
 * Binding shows the list name and then picks a state by item count. With no items, it shows an
 * empty view and an "add products" action that calls the optional click listener. With items, it
 * shows a checked/total counter with each number capped at 99. Below that it shows either a
 * progress bar or, once every item is checked, a completed animation. Two adapters are equal, and
 * hash alike, when their models are equal.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;

public final class ShoppingListAdapter extends ItemAdapterBase {
    private static final Marker MARKER;
    private final MainSLModel model;
    private final Invokable0<NoResult> clickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final View view, final ItemsAdapter adapter) {
        return this.newViewHolder(view, adapter);
    }

    @Override
    public void onBindViewHolder(final ItemsAdapter adapter, final RecyclerView.ViewHolder viewHolder, final int position, final List list) {
        // The holder is cast to ShoppingListViewHolder, which is the type newViewHolder creates.
        this.bindViewHolder(adapter, (ShoppingListViewHolder)viewHolder, position, (List<Object>)list);
    }
    
    public ShoppingListAdapter(final MainSLModel model, final Invokable0<NoResult> clickListener) {
        super();
        Checks.checkParameterNotNull(model, "");
        this.model = model;
        this.clickListener = clickListener;
    }
    
    public MainSLModel getModel() {
        return this.model;
    }
    
    public void bindViewHolder(final ItemsAdapter<onNotifyMessageChannelReady<RecyclerView.ViewHolder>> adapter, final ShoppingListViewHolder shoppingListViewHolder, final int position, final List<Object> list) {
        Checks.checkParameterNotNull(shoppingListViewHolder, "");
        final View itemView = shoppingListViewHolder.getItemView();
        ((TextView)((itemView == null) ? null : itemView.findViewById(ResourceIds.id.listName))).setText((CharSequence)this.model.getName());
        // A list with zero items always takes the empty branch, so the filled branch never sees a
        // total of zero.
        if (this.countItems() == 0) {
            this.bindEmptyState(shoppingListViewHolder);
        }
        else {
            this.bindFilledState(shoppingListViewHolder);
        }
    }
    
    /**
     * Each view is looked up again from the holder's itemView before it is used. The empty state
     * hides the counter, the progress bar and the completed view, which a previous filled binding
     * may have shown.
     */
    private final void bindEmptyState(final ShoppingListViewHolder shoppingListViewHolder) {
        final View itemView = shoppingListViewHolder.getItemView();
        final TextView textView = (TextView)((itemView == null) ? null : itemView.findViewById(ResourceIds.id.actionText));
        final View itemView2 = shoppingListViewHolder.getItemView();
        final Context context;
        final String string;
        if (itemView2 != null && (context = itemView2.getContext()) != null) {
            string = context.getString(pl.ixvenia.prd.R.string.yrgdie_AddProducts);
        }
        else {
            string = null;
        }
        textView.setText((CharSequence)string);
        View itemView3 = shoppingListViewHolder.getItemView();
        ViewVisibility.show((itemView3 == null) ? null : itemView3.findViewById(ResourceIds.id.emptyStateView));
        itemView3 = shoppingListViewHolder.getItemView();
        ViewVisibility.hide((itemView3 == null) ? null : itemView3.findViewById(ResourceIds.id.counterText));
        itemView3 = shoppingListViewHolder.getItemView();
        ViewVisibility.hide((itemView3 == null) ? null : itemView3.findViewById(ResourceIds.id.progressBar));
        itemView3 = shoppingListViewHolder.getItemView();
        ViewVisibility.hide((itemView3 == null) ? null : itemView3.findViewById(ResourceIds.id.completedView));
        itemView3 = shoppingListViewHolder.getItemView();
        // The adapter is captured so that the static onItemClick can reach its clickListener.
        final ShoppingListAdapter adapter = this;
        ((TextView)((itemView3 == null) ? null : itemView3.findViewById(ResourceIds.id.actionText))).setOnClickListener(clickedView -> onItemClick(adapter, clickedView));
    }
    
    /**
     * The listener is optional, and a null listener makes the tap do nothing.
     */
    private static final void onItemClick(final ShoppingListAdapter adapter, final View view) {
        Checks.checkParameterNotNull(adapter, "");
        final Invokable0<NoResult> clickListener = adapter.clickListener;
        if (clickListener != null) {
            clickListener.invoke();
        }
    }
    
    private final void bindFilledState(final ShoppingListViewHolder shoppingListViewHolder) {
        // When every item is checked, the completed view is shown and its animation started, and
        // the progress bar is hidden. Otherwise the progress bar's max is set to the total and its
        // progress to the checked count. For example, 3 of 5 checked gives max 5 and progress 3.
        if (this.countCheckedItems() == this.countItems()) {
            View itemView = shoppingListViewHolder.getItemView();
            ViewVisibility.show((itemView == null) ? null : itemView.findViewById(ResourceIds.id.completedView));
            itemView = shoppingListViewHolder.getItemView();
            ((com.airbnb.lottie.LottieAnimationView)((itemView == null) ? null : itemView.findViewById(ResourceIds.id.completedView))).playAnimation();
            itemView = shoppingListViewHolder.getItemView();
            ViewVisibility.hide((itemView == null) ? null : itemView.findViewById(ResourceIds.id.progressBar));
        }
        else {
            View itemView = shoppingListViewHolder.getItemView();
            ViewVisibility.show((itemView == null) ? null : itemView.findViewById(ResourceIds.id.progressBar));
            itemView = shoppingListViewHolder.getItemView();
            ((ProgressBar)((itemView == null) ? null : itemView.findViewById(ResourceIds.id.progressBar))).setMax(this.countItems());
            itemView = shoppingListViewHolder.getItemView();
            ((ProgressBar)((itemView == null) ? null : itemView.findViewById(ResourceIds.id.progressBar))).setProgress(this.countCheckedItems());
            itemView = shoppingListViewHolder.getItemView();
            ViewVisibility.hide((itemView == null) ? null : itemView.findViewById(ResourceIds.id.completedView));
        }
        // These steps run in both filled cases: hide the empty view and show the counter text.
        View itemView2 = shoppingListViewHolder.getItemView();
        ViewVisibility.hide((itemView2 == null) ? null : itemView2.findViewById(ResourceIds.id.emptyStateView));
        itemView2 = shoppingListViewHolder.getItemView();
        ViewVisibility.show((itemView2 == null) ? null : itemView2.findViewById(ResourceIds.id.counterText));
        itemView2 = shoppingListViewHolder.getItemView();
        ((TextView)((itemView2 == null) ? null : itemView2.findViewById(ResourceIds.id.counterText))).setText((CharSequence)this.buildCountText(shoppingListViewHolder));
        final View itemView3 = shoppingListViewHolder.getItemView();
        final TextView textView = (TextView)((itemView3 == null) ? null : itemView3.findViewById(ResourceIds.id.actionText));
        final View itemView4 = shoppingListViewHolder.getItemView();
        String string = null;
        if (itemView4 != null) {
            final Context context = itemView4.getContext();
            if (context != null) {
                string = context.getString(pl.ixvenia.prd.R.string.yrgdie_boughtProducts);
            }
        }
        textView.setText((CharSequence)string);
        // This clears the action listener set by an empty-state binding, since the same holder may
        // have been bound in the empty state before.
        textView.setOnClickListener((View.OnClickListener)null);
    }
    
    /**
     * This returns null when the holder has no item view or context. Otherwise it formats the
     * counter string with the capped checked count first and the capped total second.
     */
    private final String buildCountText(final ShoppingListViewHolder shoppingListViewHolder) {
        final View itemView = shoppingListViewHolder.getItemView();
        if (itemView != null) {
            final Context context = itemView.getContext();
            if (context != null) {
                return context.getString(pl.ixvenia.prd.R.string.yrgdie_shoppingListCounter, new Object[] { this.formatCount(this.countCheckedItems()), this.formatCount(this.countItems()) });
            }
        }
        return null;
    }
    
    /**
     * Counts above 99 show as "99". For example, 150 becomes "99" and 7 stays "7".
     */
    private final String formatCount(final int a) {
        return String.valueOf(Math.min(a, 99));
    }
    
    /**
     * This counts the map's values, which equals the number of entries.
     */
    private final int countItems() {
        return this.model.getItems().values().size();
    }
    
    /**
     * Entries whose product is checked are copied into a new LinkedHashMap, and its size is
     * returned. Every value must be non-null for getIsChecked. A bind calls this up to three
     * times, and each call walks the whole map.
     */
    private final int countCheckedItems() {
        final Map<String, ProductSLModel> items = this.model.getItems();
        Checks.checkNotNullValue(items, "");
        final Map<Object, Object> destination = new LinkedHashMap<Object, Object>();
        for (final Map.Entry<String, ProductSLModel> entry : items.entrySet()) {
            if (entry.getValue().getIsChecked()) {
                destination.put(entry.getKey(), (Object)entry.getValue());
            }
        }
        return destination.size();
    }
    
    @Override
    public boolean equals(final Object o) {
        // Only the model is compared, which keeps equals consistent with hashCode below.
        return this == o || Checks.isEqual(this.model, (o instanceof ShoppingListAdapter) ? ((ShoppingListAdapter)o).model : null);
    }
    
    @Override
    public int hashCode() {
        return this.model.hashCode();
    }
    
    public ShoppingListViewHolder newViewHolder(final View view, final ItemsAdapter<onNotifyMessageChannelReady<RecyclerView.ViewHolder>> adapter) {
        Checks.checkParameterNotNull(view, "");
        Checks.checkParameterNotNull(adapter, "");
        return new ShoppingListViewHolder(view, adapter);
    }
    
    @Override
    public int getLayoutRes() {
        return pl.ixvenia.prd.R.layout.item_shopping_list_widget;
    }
    
    static {
        MARKER = new Marker(null);
    }
    
    static final class Marker
    {
        private Marker() {
        }

        public Marker(final ConstructorMarker marker) {
            this();
        }
    }
    
    /**
     * The holder is an inner class, so it is tied to the adapter instance that created it.
     * getItemView exposes the RecyclerView itemView.
     */
    public final class ShoppingListViewHolder extends BaseItemViewHolder
    {
        public ShoppingListViewHolder(final View view, final ItemsAdapter<?> adapter) {
            super(view, adapter);
            Checks.checkParameterNotNull(ShoppingListAdapter.this, "");
            Checks.checkParameterNotNull(view, "");
            Checks.checkParameterNotNull(adapter, "");
        }
        
        public View getItemView() {
            return this.itemView;
        }
    }
}
