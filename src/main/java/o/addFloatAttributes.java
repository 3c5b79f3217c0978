package o;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import common.BaseListAdapter;
import common.ItemTracker;
import common.TrackingContext;
import common.TrackingEvent;

/**
 * common.BaseListAdapter under the name that the discount details' adapter uses: the subclass keeps
 * its own rows (extraCallback() counts them, onMessageChannelReady(int) gives a row's view type,
 * onNavigationEvent creates and extraCallback(holder, position) binds a row), names its screen with
 * onMessageChannelReady() and builds the events of the shown rows with extraCallbackWithResult.
 */
public abstract class addFloatAttributes extends BaseListAdapter<Object> {

    public abstract int extraCallback();

    public abstract int onMessageChannelReady(int position);

    public abstract RecyclerView.ViewHolder onNavigationEvent(ViewGroup parent, int viewType);

    public abstract void extraCallback(RecyclerView.ViewHolder holder, int position);

    @NonNull
    public abstract List<MotionLayout$4> extraCallbackWithResult(@NonNull List<Integer> positions, @NonNull setOnHide context);

    @Nullable
    public setOnShow onMessageChannelReady() {
        return null;
    }

    /** The data position of an adapter position (getDataPosition). */
    public int extraCallback(Integer adapterPosition) {
        return getDataPosition(adapterPosition);
    }

    /** The list that shows the rows, or null while none does (getRecyclerView). */
    @Nullable
    public RecyclerView extraCallbackWithResult() {
        return getRecyclerView();
    }

    @Override
    public int getCount() {
        return extraCallback();
    }

    @Override
    public int getViewType(int position) {
        return onMessageChannelReady(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onNavigationEvent(parent, viewType);
    }

    @Override
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        extraCallback(holder, position);
    }

    @Override
    public ItemTracker createItemTracker() {
        return onMessageChannelReady();
    }

    @Override
    public List<TrackingEvent> getTrackingEvents(List<Integer> positions, TrackingContext context) {
        List<TrackingEvent> events = new ArrayList<>();
        for (MotionLayout$4 event : extraCallbackWithResult(positions, new setOnHide(context))) {
            events.add((TrackingEvent) event);
        }
        return events;
    }
}
