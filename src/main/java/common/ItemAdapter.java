package common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * o.ItemAdapter under the name that the free programmes' adapter uses: its rows come from
 * createItemViewHolder and bindItemViewHolder, and getItemsSize/getDataCount count the items.
 */
public abstract class ItemAdapter<T> extends o.ItemAdapter<T> {

    public ItemAdapter(Class<T> itemClass) {
        super(itemClass);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    public int getItemsSize() {
        return getCount();
    }

    public int getDataCount() {
        return getCount();
    }
}
