/*
 * Singleton row adapter whose rows use the item_reorder_widgets layout. The generic create, bind
 * and unbind overrides cast to WidgetViewHolder and forward to typed methods. Binding calls bind,
 * and unbinding calls reset, on the ItemBinder found under the reorder_widget id in the row.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReorderWidgetsAdapter extends ItemAdapterBase {

    /**
     * The private constructor makes this the only instance, which matches the identity-based
     * equals below.
     */
    public static final ReorderWidgetsAdapter INSTANCE = new ReorderWidgetsAdapter();

    private ReorderWidgetsAdapter() {
    }

    public static final class WidgetViewHolder extends ItemViewHolderBase {
        public WidgetViewHolder(View view, ListItem<?> listItem) {
            super(view, listItem);
            Intrinsics.checkNotNullParameter(view, "");
            Intrinsics.checkNotNullParameter(listItem, "");
        }

        public View getItemView() {
            return this.itemView;
        }
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_reorder_widgets;
    }

    @Override
    public void bindViewHolder(ListItem listItem, RecyclerView.ViewHolder viewHolder, int i, List list) {
        // The cast throws ClassCastException if a holder of another type reaches here; holders
        // made by createViewHolder are always WidgetViewHolder.
        bindHolderWithPayloads(listItem, (WidgetViewHolder) viewHolder, i, list);
    }

    @Override
    public void bindViewHolder(ListItem listItem, RecyclerView.ViewHolder viewHolder, int i) {
        bindHolder(listItem, (WidgetViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, ListItem listItem) {
        return createHolder(view, listItem);
    }

    @Override
    public void unbindViewHolder(ListItem listItem, RecyclerView.ViewHolder viewHolder, int i) {
        unbindHolder(listItem, (WidgetViewHolder) viewHolder, i);
    }

    public void bindHolder(ListItem<ItemWrapper<RecyclerView.ViewHolder>> listItem, WidgetViewHolder widgetViewHolder, int i) {
        Intrinsics.checkNotNullParameter(widgetViewHolder, "");
        // The row must contain a view with id reorder_widget that is an ItemBinder; if that view
        // is missing, the lookup gives null and the bind call throws.
        View view = widgetViewHolder.getItemView();
        ((ItemBinder) (view == null ? null : view.findViewById(R.id.reorder_widget))).bind();
    }

    public void unbindHolder(ListItem<ItemWrapper<RecyclerView.ViewHolder>> listItem, WidgetViewHolder widgetViewHolder, int i) {
        Intrinsics.checkNotNullParameter(listItem, "");
        Intrinsics.checkNotNullParameter(widgetViewHolder, "");
        View view = widgetViewHolder.getItemView();
        ((ItemBinder) (view == null ? null : view.findViewById(R.id.reorder_widget))).reset();
    }

    public WidgetViewHolder createHolder(View view, ListItem<ItemWrapper<RecyclerView.ViewHolder>> listItem) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(listItem, "");
        return new WidgetViewHolder(view, listItem);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    /**
     * Payload binds run only the null checks and leave the widget as it is.
     */
    public void bindHolderWithPayloads(ListItem<ItemWrapper<RecyclerView.ViewHolder>> listItem, WidgetViewHolder widgetViewHolder, int i, List<Object> list) {
        Intrinsics.checkNotNullParameter(listItem, "");
        Intrinsics.checkNotNullParameter(widgetViewHolder, "");
    }
}
