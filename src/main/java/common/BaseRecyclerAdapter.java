/*
 * Adapts BaseListAdapter to subclasses that speak in terms of data rows: the count, view type,
 * holder creation and binding all forward straight to the data methods. Tracking also funnels
 * through the subclass. getTrackingInfo serves as the item tracker, and getTrackableEvents
 * supplies both the visible-range events and the per-position events.
 */
package common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * BaseListAdapter under the name that the aggregated discounts' adapter uses: the subclass keeps its
 * own data rows (getDataItemCount, getDataItemViewType, onCreateDataViewHolder, onBindDataViewHolder),
 * names its screen with getTrackingInfo and builds the events of the shown rows with getTrackableEvents.
 */
public abstract class BaseRecyclerAdapter extends BaseListAdapter<Object> {

    public abstract int getDataItemCount();

    public abstract int getDataItemViewType(int position);

    public abstract RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getCount() {
        // The count is the subclass's data rows alone; nothing is added here.
        return getDataItemCount();
    }

    @Override
    public int getViewType(int position) {
        return getDataItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateDataViewHolder(parent, viewType);
    }

    @Override
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindDataViewHolder(holder, position);
    }

    @Nullable
    public TrackingInfo getTrackingInfo() {
        return null;
    }

    @Override
    public ItemTracker createItemTracker() {
        // When getTrackingInfo is not overridden, this hands BaseListAdapter a null tracker.
        return getTrackingInfo();
    }

    @NonNull
    public abstract List<EventBuilder> getTrackableEvents(@NonNull List<Integer> visibleList, @NonNull EventFactory eventFactory);

    @Override
    public List<TrackingEvent> getTrackingEvents(List<Integer> positions, TrackingContext context) {
        // The builders are copied into a new list typed as TrackingEvent, so changes to the
        // returned list do not reach the subclass's list.
        return new ArrayList<>(getTrackableEvents(positions, context));
    }

    @Override
    protected List<EventBuilder> getItemEvents(int position, TrackingContext context) {
        // A single position is wrapped as a one-element list, so per-item events come from the
        // same code as range events; position 3 asks for [3].
        return getTrackableEvents(Collections.singletonList(position), context);
    }
}
