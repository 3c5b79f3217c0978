/*
 * A list item that shows one header text. The adapter inflates getLayoutRes, wraps the view
 * through getViewHolder, then calls bindView, which casts the holder and writes the text into its
 * headerText view. Equality and hashCode depend only on the text, so two headers with the same
 * text count as the same item.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class HeaderDelegate extends BaseListItem {

    private final String text;

    public HeaderDelegate(String str) {
        this.text = str;
    }

    /**
     * The adapter must later pass this holder to bindView, whose cast expects a HeaderViewHolder.
     */
    public HeaderViewHolder createViewHolder(View view, ItemListAdapter<AdapterItem<RecyclerView.ViewHolder>> adapter) {
        RuntimeChecks.checkNotNullParameter(view, "");
        RuntimeChecks.checkNotNullParameter(adapter, "");
        return new HeaderViewHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return pl.ixvenia.prd.R.layout.adapter_onboarding_all_brands_header;
    }

    public void bindHeader(ItemListAdapter<AdapterItem<RecyclerView.ViewHolder>> fastAdapter, HeaderViewHolder holder, int i, List<Object> list) {
        RuntimeChecks.checkNotNullParameter(holder, "");
        // The text view is looked up under the holder's item view on every bind, not cached.
        View rootView = holder.getRootView();
        ((TextView) (rootView == null ? null : rootView.findViewById(ResourceIds.id.headerText))).setText(text);
    }

    public boolean equals(Object o) {
        if (this != o) {
            // an object of another type, or null, is never equal
            return o instanceof HeaderDelegate && RuntimeChecks.areEqual(text, ((HeaderDelegate) o).text);
        }
        return true;
    }

    public int hashCode() {
        String str = this.text;
        // A null text hashes to 0; equal texts give equal hashes, as equals requires.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, ItemListAdapter adapter) {
        return createViewHolder(view, adapter);
    }

    @Override
    public void bindView(ItemListAdapter adapter, RecyclerView.ViewHolder viewHolder, int i, List list) {
        // The cast only succeeds for holders made by getViewHolder of this delegate.
        bindHeader(adapter, (HeaderViewHolder) viewHolder, i, list);
    }

    public final class HeaderViewHolder extends BaseViewHolder {

        public HeaderViewHolder(View view, ItemListAdapter<?> adapter) {
            super(view, adapter);
        }

        public View getRootView() {
            return itemView;
        }
    }
}
