package common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's list adapter base: an optional header view above the rows, the rows' items, and the
 * tracking events of the rows shown (one impression event per item unless a subclass builds its
 * own). Subclasses create and bind the item rows with data positions (the header excluded).
 * EventAdapter, BaseRecyclerAdapter and o.ItemAdapter are its other names, with their own member names.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements TrackingEventProvider {

    /** The header's view type: no subclass uses it for its rows. */
    public static final int VIEW_TYPE_HEADER = Integer.MIN_VALUE + 1;

    private final Class<T> itemClass;
    private final List<T> items = new ArrayList<>();
    private View headerView;
    private RecyclerView recyclerView;

    public BaseListAdapter() {
        this(null);
    }

    public BaseListAdapter(Class<T> itemClass) {
        this.itemClass = itemClass;
    }

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    /** The row of an item at a data position, as a list that shows these rows among its own creates it. */
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    // Items

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /** Replaces the items and redraws the list. */
    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /** The number of item rows (the header not counted). */
    public int getCount() {
        return items.size();
    }

    /** The view type of the item row at a data position. */
    public int getViewType(int position) {
        return 0;
    }

    public int getItemType(int position) {
        return getViewType(position);
    }

    // Header

    public void setHeaderView(@Nullable View headerView) {
        this.headerView = headerView;
    }

    public boolean hasHeader() {
        return headerView != null;
    }

    /** The data position of an adapter position: one less while a header is shown. */
    public int getDataPosition(Integer adapterPosition) {
        return hasHeader() ? adapterPosition - 1 : adapterPosition;
    }

    @Override
    public int getItemCount() {
        return getCount() + (hasHeader() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader() && position == 0) {
            return VIEW_TYPE_HEADER;
        }
        return getItemType(getDataPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            if (headerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() != VIEW_TYPE_HEADER) {
            onBindItemViewHolder(holder, getDataPosition(position));
        }
    }

    // Attachment and release

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
        onDetachedFromRecyclerView();
    }

    /** Called once the list no longer shows this adapter: subclasses end their subscriptions here. */
    public void onDetachedFromRecyclerView() {
    }

    /** The host is destroyed: ends what the adapter holds. */
    public void onDestroy() {
        onDetachedFromRecyclerView();
    }

    /** Releases the adapter (its host is done with it). */
    public void release() {
        onDestroy();
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Whether the list lays its rows out from the end. */
    public boolean isReversed() {
        return recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) recyclerView.getLayoutManager()).getReverseLayout();
    }

    // Tracking

    /** The screen whose name the rows' events carry. */
    @Nullable
    public AnalyticsEvent getAnalyticsEvent() {
        return null;
    }

    @Nullable
    public ItemTracker createItemTracker() {
        return getAnalyticsEvent();
    }

    @Override
    public List<TrackingEvent> getTrackingEvents(List<Integer> positions, TrackingContext context) {
        List<TrackingEvent> events = new ArrayList<>();
        for (Integer position : positions) {
            events.addAll(getTrackingEventsAt(position, context));
        }
        return events;
    }

    public List<TrackingEvent> getTrackingEventsAt(int position, TrackingContext context) {
        return new ArrayList<>(getItemEvents(position, context));
    }

    /** The events of the row at an adapter position: by default one impression of its item. */
    protected List<EventBuilder> getItemEvents(int position, TrackingContext context) {
        int dataPosition = getDataPosition(position);
        if (dataPosition < 0 || dataPosition >= items.size() || items.get(dataPosition) == null) {
            return Collections.emptyList();
        }
        T item = items.get(dataPosition);
        return Collections.singletonList(context.build(item, itemClass != null ? itemClass : item.getClass()));
    }

    /** The events of the items at the given adapter positions, each built by the converter. */
    @SuppressWarnings("unchecked")
    public List<o.EventBuilder> getEventsForPositions(List<Integer> positions, o.EventFactory factory) {
        List<o.EventBuilder> events = new ArrayList<>();
        for (Integer position : positions) {
            int dataPosition = getDataPosition(position);
            if (dataPosition >= 0 && dataPosition < items.size() && items.get(dataPosition) != null) {
                T item = items.get(dataPosition);
                events.add(factory.createEvent(item, itemClass != null ? itemClass : (Class<T>) item.getClass()));
            }
        }
        return events;
    }

    /** The adapter positions of the rows that the list shows whole (e.g. the page of a carousel). */
    public Set<Integer> getSelectedPositions(RecyclerView list) {
        Set<Integer> positions = new LinkedHashSet<>();
        if (list != null && list.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
            int first = layoutManager.findFirstCompletelyVisibleItemPosition();
            int last = layoutManager.findLastCompletelyVisibleItemPosition();
            for (int position = first; position != RecyclerView.NO_POSITION && position <= last; position++) {
                positions.add(position);
            }
        }
        return positions;
    }

    /** Sends the impression events of the rows that the list shows whole. */
    public void trackImpression() {
        ItemTracker tracker = createItemTracker();
        TrackingContext context = tracker != null ? tracker.newContext() : new TrackingContext(null);
        for (TrackingEvent event : getTrackingEvents(new ArrayList<>(getSelectedPositions(recyclerView)), context)) {
            event.send();
        }
    }

    /** The impression events of the rows that the list shows whole. */
    public List<EventBuilder> getEventsForPage(RecyclerView list) {
        ItemTracker tracker = createItemTracker();
        TrackingContext context = tracker != null ? tracker.newContext() : new TrackingContext(null);
        List<EventBuilder> events = new ArrayList<>();
        for (Integer position : getSelectedPositions(list)) {
            events.addAll(getItemEvents(position, context));
        }
        return events;
    }
}
