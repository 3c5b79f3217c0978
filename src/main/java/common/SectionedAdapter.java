package common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import o.EventBuilder;
import o.HeaderSpec;
import o.ValueConverter;

/**
 * BaseListAdapter under the name that the favourites' list uses: the subclass keeps its own rows
 * (itemCount, itemViewType, createItemViewHolder, bindItemViewHolder), names its screen with getHeader
 * and builds the events of a row with getEvents.
 */
public abstract class SectionedAdapter extends BaseListAdapter<Object> {

    public abstract int itemCount();

    public abstract int itemViewType(int position);

    @Override
    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    @Nullable
    public abstract HeaderSpec getHeader();

    @NonNull
    public abstract List<EventBuilder> getEvents(int index, @NonNull ValueConverter valueConverter);

    @Override
    public int getCount() {
        return itemCount();
    }

    @Override
    public int getViewType(int position) {
        return itemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @Override
    public ItemTracker createItemTracker() {
        return getHeader();
    }
}
