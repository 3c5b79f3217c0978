// Stands in for FlexibleAdapter (eu.davidea.flexibleadapter.FlexibleAdapter) under the release's name
// o.setToolbarItem: the served flexible-adapter 5.1.0 is built for Java 21 and this build runs on 17.
// A RecyclerView adapter over items that create and bind their own view holders: the scrollable
// headers come first, then the items; each item's view type is its layout; a row click goes to
// onItemClickListener (the library's mItemClickListener).
package o;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class setToolbarItem<T extends onNotifyMessageChannelReady> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** FlexibleAdapter.OnItemClickListener */
    public interface OnItemClickListener {
        boolean onItemClick(View view, int position);
    }

    public OnItemClickListener onItemClickListener;

    /** mItemClickListener under the release's name: its onNavigationEvent is onItemClick of the listener set now. */
    public final ItemClickHandle ICustomTabsCallback$Default = new ItemClickHandle();

    public final class ItemClickHandle {
        public boolean onNavigationEvent(View view, int position) {
            return onItemClickListener != null && onItemClickListener.onItemClick(view, position);
        }
    }

    private final List<T> headers = new ArrayList<>();
    private final List<T> items;
    private final SparseArray<T> itemsByViewType = new SparseArray<>();

    public setToolbarItem(List<T> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    /** addScrollableHeader: shown above the items, in the order added. */
    public boolean addScrollableHeader(T header) {
        if (headers.contains(header)) {
            return false;
        }
        headers.add(header);
        notifyItemInserted(headers.size() - 1);
        return true;
    }

    /** removeScrollableHeader: the header leaves the list. */
    public void removeScrollableHeader(T header) {
        int position = headers.indexOf(header);
        if (position >= 0) {
            headers.remove(position);
            notifyItemRemoved(position);
        }
    }

    /** updateDataSet: the items are replaced by the given ones and the list is redrawn. */
    public void updateDataSet(List<T> newItems, boolean animate) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /** addItem: appended after the last item. */
    public boolean addItem(T item) {
        items.add(item);
        notifyItemInserted(getItemCount() - 1);
        return true;
    }

    /** moveItem: the item at fromPosition moves to toPosition (both past the scrollable headers). */
    public void moveItem(int fromPosition, int toPosition) {
        items.add(toPosition - headers.size(), items.remove(fromPosition - headers.size()));
        notifyItemMoved(fromPosition, toPosition);
    }

    public T getItem(int position) {
        if (position < 0 || position >= getItemCount()) {
            return null;
        }
        return position < headers.size() ? headers.get(position) : items.get(position - headers.size());
    }

    @Override
    public int getItemCount() {
        return headers.size() + items.size();
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        int viewType = item.extraCallbackWithResult();
        itemsByViewType.put(viewType, item);
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        T item = itemsByViewType.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(item.onMessageChannelReady(), parent, false);
        return item.extraCallback(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        getItem(position).extraCallbackWithResult(this, holder, position, payloads);
    }
}
