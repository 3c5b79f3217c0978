/*
 * Singleton adapter delegate for the new-shopping-list widget row. It supplies the layout id and
 * creates a WidgetViewHolder around each view and adapter item. Its bind step only null-checks the
 * holder, so the row shows the layout's own content with no per-item data.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class WidgetItemDelegate extends ItemAdapterBase {
    /**
     * Single shared instance, created in the static initializer; the private constructor prevents
     * other instances.
     */
    public static final WidgetItemDelegate INSTANCE;

    public static final class WidgetViewHolder extends BaseViewHolder {
        public WidgetViewHolder(View view, AdapterItem<?> item) {
            super(view, item);
            Intrinsics.checkNotNullParameter(view, "");
            Intrinsics.checkNotNullParameter(item, "");
        }
    }

    private WidgetItemDelegate() {
    }

    @Override
    public RecyclerView.ViewHolder newViewHolder(View view, AdapterItem adapterItem) {
        return createWidgetViewHolder(view, adapterItem);
    }

    @Override
    public void bindViewHolder(AdapterItem adapterItem, RecyclerView.ViewHolder holder, int i, List list) {
        // The cast holds because newViewHolder, the holder factory of this delegate, only creates
        // WidgetViewHolder.
        bindWidget(adapterItem, (WidgetViewHolder) holder, i, list);
    }

    public WidgetViewHolder createWidgetViewHolder(View view, AdapterItem<ViewHolderBinder<RecyclerView.ViewHolder>> adapterItem) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(adapterItem, "");
        return new WidgetViewHolder(view, adapterItem);
    }

    public void bindWidget(AdapterItem<ViewHolderBinder<RecyclerView.ViewHolder>> adapterItem, WidgetViewHolder widgetViewHolder, int i, List<Object> list) {
        // Nothing is bound; the adapter item, position and payload list are not used.
        Intrinsics.checkNotNullParameter(widgetViewHolder, "");
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_new_shopping_list_widget;
    }

    static {
        INSTANCE = new WidgetItemDelegate();
    }

    /**
     * Identity equality and identity hash fit the singleton: the delegate equals only itself.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
