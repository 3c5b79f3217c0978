package o;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import common.BaseListAdapter;
import common.ImpressionProvider;
import common.ItemTracker;

/**
 * BaseListAdapter under the name that the brand's discounts adapter uses: the subclass keeps its own
 * rows (getItemCount, onCreateViewHolder, onBindViewHolder), names its screen with getItemKey and builds
 * the events of a row with getEvents; a list that nests it collects the impressions of its shown rows.
 */
public abstract class TrackedAdapter extends BaseListAdapter<Object> implements ImpressionProvider {

    @Override
    public abstract int getItemCount();

    @Override
    public abstract RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position);
    }

    @NonNull
    public abstract ItemKey getItemKey();

    @NonNull
    public abstract List<EventBuilder> getEvents(int index, @NonNull EventFactory eventFactory);

    @Override
    public ItemTracker createItemTracker() {
        return getItemKey();
    }

    @Override
    public Tracker getTracker() {
        return this::getEventsForPage;
    }
}
