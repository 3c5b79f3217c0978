/*
 * Shows a mixed list in a RecyclerView by matching each item to the first delegate whose handles
 * returns true. That delegate's index in the list doubles as the view type, which picks the
 * delegate that creates and binds the holder.
 */
package o;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A list of items of several kinds, each shown by the first AdapterDelegate that handles it. */
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<AdapterDelegate> delegates = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();

    public final void setDelegates(AdapterDelegate[] newDelegates) {
        delegates.clear();
        delegates.addAll(Arrays.asList(newDelegates));
        notifyDataSetChanged();
    }

    public final void addDelegate(AdapterDelegate delegate) {
        // Unlike setDelegates, this does not notify the adapter, and items already set are not
        // matched again.
        delegates.add(delegate);
    }

    /** Items that no delegate handles are left out. */
    public final void setItems(List<?> newItems) {
        items.clear();
        for (Object item : newItems) {
            // Dropping unhandled items keeps every view type a valid delegate index; a -1 would
            // make delegates.get throw.
            if (delegateIndex(item) >= 0) {
                items.add(item);
            }
        }
        notifyDataSetChanged();
    }

    private int delegateIndex(Object item) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).handles(item)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Order decides: when two delegates both handle an item, the lower index wins.
        return delegateIndex(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.get(viewType).createViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegates.get(getItemViewType(position)).bind(items.get(position), holder);
    }
}
