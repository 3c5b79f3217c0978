package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list item of the item list adapter (o.ItemListAdapter): getViewHolder creates its view holder
 * and bindView binds it.
 */
public abstract class BaseListItem extends ItemAdapterBase<RecyclerView.ViewHolder> {

    public abstract RecyclerView.ViewHolder getViewHolder(View view, ItemListAdapter adapter);

    public abstract void bindView(ItemListAdapter adapter, RecyclerView.ViewHolder viewHolder, int position, List payloads);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, ItemsAdapter adapter) {
        return getViewHolder(view, (ItemListAdapter) adapter);
    }

    @Override
    public void onBindViewHolder(ItemsAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindView((ItemListAdapter) adapter, holder, position, payloads);
    }
}
