package common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * BaseListAdapter under the name that the mall tab's adapter uses: the subclass counts its rows with
 * getItemsCount, ends its work in onDetach and builds the impression events of the rows at given
 * adapter positions with collectImpressions (toItemIndex maps such a position to its row).
 */
public abstract class ImpressionAdapter extends BaseListAdapter<Object> {

    public abstract int getItemsCount();

    @Override
    public int getCount() {
        return getItemsCount();
    }

    public int toItemIndex(int adapterPosition) {
        return getDataPosition(adapterPosition);
    }

    /** The screen whose name the rows' events carry. */
    @Nullable
    public ScreenInfoWrapper getScreenInfo() {
        return null;
    }

    @Override
    public ItemTracker createItemTracker() {
        return getScreenInfo();
    }

    public void onDetach() {
    }

    @Override
    public void onDetachedFromRecyclerView() {
        onDetach();
    }

    @NonNull
    public abstract List<EventBuilder> collectImpressions(@NonNull List<Integer> indices, @NonNull ImpressionEventFactory eventFactory);

    @Override
    protected List<EventBuilder> getItemEvents(int position, TrackingContext context) {
        return collectImpressions(Collections.singletonList(position), context::build);
    }
}
