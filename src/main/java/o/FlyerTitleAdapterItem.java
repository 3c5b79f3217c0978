/*
 * Recycler list item that shows one title taken from a string resource. The adapter creates the
 * holder through onCreateViewHolder, which delegates to createViewHolder. It binds the holder
 * through onBindViewHolder, which casts it and calls bindTitle to look up the titleText view and
 * fill it. Equality and hash code depend only on the resource id, so two items with the same title
 * resource compare equal.
 */
package o;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class FlyerTitleAdapterItem extends ItemAdapterBase {
    /**
     * String resource id of the title, and the only value used by bindTitle, equals and hashCode.
     */
    private final int titleRes;

    public FlyerTitleAdapterItem(@StringRes int titleRes) {
        this.titleRes = titleRes;
    }

    public FlyerTitleViewHolder createViewHolder(View view, ItemsAdapter<onNotifyMessageChannelReady<RecyclerView.ViewHolder>> adapter) {
        return new FlyerTitleViewHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return pl.ixvenia.prd.R.layout.item_reference_flyer_title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, ItemsAdapter adapter) {
        return createViewHolder(view, adapter);
    }

    @Override
    public void onBindViewHolder(ItemsAdapter adapter, RecyclerView.ViewHolder holder, int i, List list) {
        // The cast throws ClassCastException if the adapter passes a holder built by another item
        // type.
        bindTitle(adapter, (FlyerTitleViewHolder) holder, i, list);
    }

    @Override
    public int getViewType() {
        // Returns the same layout id as getLayoutRes, so the view type is the layout resource
        // itself.
        return pl.ixvenia.prd.R.layout.item_reference_flyer_title;
    }

    public void bindTitle(ItemsAdapter<onNotifyMessageChannelReady<RecyclerView.ViewHolder>> adapter, FlyerTitleViewHolder flyerTitleViewHolder, int i, List<Object> list) {
        String str = null;
        Resources resources;
        View view;
        TextView textView = null;
        if (!(flyerTitleViewHolder == null || (view = flyerTitleViewHolder.itemView) == null)) {
            textView = (TextView) view.findViewById(ResourceIds.id.titleText);
        }
        if (textView != null) {
            if (!(flyerTitleViewHolder == null || (view = flyerTitleViewHolder.itemView) == null
                    || (resources = view.getResources()) == null)) {
                str = resources.getString(this.titleRes);
            }
            // Runs whenever the text view exists; if the item view had no resources, str stays
            // null and the text is cleared.
            textView.setText(str);
        }
    }

    public int hashCode() {
        return Integer.hashCode(this.titleRes);
    }

    public boolean equals(Object obj) {
        boolean equal = false;
        if (this == obj) {
            return true;
        }
        int i = this.titleRes;
        if (!(obj instanceof FlyerTitleAdapterItem)) {
            // Nulling a non-matching object keeps the cast below from throwing and sends that
            // object to the false result.
            obj = null;
        }
        FlyerTitleAdapterItem flyerTitleAdapterItem = (FlyerTitleAdapterItem) obj;
        if (flyerTitleAdapterItem != null && i == flyerTitleAdapterItem.titleRes) {
            equal = true;
        }
        return equal;
    }

    public final class FlyerTitleViewHolder extends BaseItemViewHolder {
        public FlyerTitleViewHolder(View view, ItemsAdapter<?> adapter) {
            super(view, adapter);
        }
    }
}
