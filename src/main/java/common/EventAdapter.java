package common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * BaseListAdapter under the name that the shopping malls' adapter uses: the subclass keeps its own
 * rows (getItemCount, onCreateViewHolder, onBindViewHolder), names its screen with getDataSource and
 * builds the events of a row with buildEvents.
 */
public abstract class EventAdapter extends BaseListAdapter<Object> {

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

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Nullable
    public ScreenDataSource getDataSource() {
        return null;
    }

    @Override
    public ItemTracker createItemTracker() {
        return getDataSource();
    }

    @NonNull
    public abstract List<EventBuilder> buildEvents(int position, @NonNull EventBuilderFactory eventBuilderFactory);

    @Override
    protected List<EventBuilder> getItemEvents(int position, TrackingContext context) {
        return buildEvents(position, context);
    }
}
