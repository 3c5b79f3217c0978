/*
 * Describes a single static "more" row for a RecyclerView-style list, with one shared instance. It
 * inflates item_more, wraps the view in a MoreViewHolder, and binds by finding the more_button
 * view and calling bindIcon or bindText on it as a ViewBinder. bindViewHolder leads to the icon
 * binding and bindView leads to the text binding. onBindViewHolder goes to bindPayloads, which
 * only checks its arguments.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class MoreItemAdapter extends ItemAdapterBase<MoreItemAdapter.MoreViewHolder> {
    /**
     * The constructor is private, so this is the only instance, and equals below compares by
     * identity.
     */
    public static final MoreItemAdapter INSTANCE = new MoreItemAdapter();

    private MoreItemAdapter() {

    }

    public MoreViewHolder createViewHolder(View view, ItemsAdapter item) {
        ParamChecks.checkNotNullParameter(view, "");
        ParamChecks.checkNotNullParameter(item, "");
        return new MoreViewHolder(view, item);
    }

    @Override
    public int getLayoutRes() {
        return pl.ixvenia.prd.R.layout.item_more;
    }

    public void bindIcon(ItemsAdapter item, MoreViewHolder viewHolder, int i) {
        ParamChecks.checkNotNullParameter(viewHolder, "");
        View view = viewHolder.getItemView();
        ((ViewBinder) (view == null ? null : view.findViewById(pl.ixvenia.prd.R.id.more_button))).bindIcon();
    }

    public void bindView(ItemsAdapter item, RecyclerView.ViewHolder viewHolder, int i) {
        // The holder is cast down, so it must be one created by createViewHolder.
        bindText(item, (MoreViewHolder) viewHolder, i);
    }

    public void bindText(ItemsAdapter item, MoreViewHolder viewHolder, int i) {
        ParamChecks.checkNotNullParameter(item, "");
        ParamChecks.checkNotNullParameter(viewHolder, "");
        View view = viewHolder.getItemView();
        ((ViewBinder) (view == null ? null : view.findViewById(pl.ixvenia.prd.R.id.more_button))).bindText();
    }

    @Override
    public MoreViewHolder onCreateViewHolder(View view, ItemsAdapter item) {
        // Called by the base adapter to build a holder for the inflated item_more view.
        return createViewHolder(view, item);
    }

    public void bindViewHolder(ItemsAdapter item, RecyclerView.ViewHolder viewHolder, int i) {
        bindIcon(item, (MoreViewHolder) viewHolder, i);
    }

    @Override
    public void onBindViewHolder(ItemsAdapter item, MoreViewHolder viewHolder, int i, List list) {
        bindPayloads(item, viewHolder, i, list);
    }

    @Override
    public boolean equals(Object other) {
        // Any two references are equal only when they are this one shared instance.
        return this == other;
    }

    public void bindPayloads(ItemsAdapter item, MoreViewHolder viewHolder, int i, List<Object> list) {
        ParamChecks.checkNotNullParameter(item, "");
        ParamChecks.checkNotNullParameter(viewHolder, "");
    }

    public static final class MoreViewHolder extends BaseViewHolder {
        public MoreViewHolder(View view, ItemsAdapter<?> item) {
            super(view, item);
            ParamChecks.checkNotNullParameter(view, "");
            ParamChecks.checkNotNullParameter(item, "");
        }

        /**
         * Exposes the holder's itemView, which the bind methods search for more_button.
         */
        public View getItemView() {
            return this.itemView;
        }
    }
}
