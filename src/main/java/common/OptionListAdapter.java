package common;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The editor's list adapter of option and sticker lists: the editor's list adapter (common.ListAdapter) with the members that the sticker panels call; a FilterableList stays shown as it changes; every entry but a disabled action is clicked through to the listener, a category or an image option shows its name, a colour option its colour. */
public class OptionListAdapter extends ListAdapter {
    private final List<ListItem> shown = new ArrayList<>();
    private RecyclerView recyclerView;
    private OnItemClickListener listener;

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ListItem item = shown.get(position);
        if (item instanceof support.Category) {
            holder.textView.setText(((support.Category) item).getNameRes());
        } else if (item instanceof support.ImageOption) {
            holder.textView.setText(((support.ImageOption) item).getNameRes());
        } else if (item instanceof ColorOptionItem && ((ColorOptionItem) item).isColorEnabled()) {
            holder.textView.setBackgroundColor(((ColorOptionItem) item).getColor());
        }
        boolean enabled = !(item instanceof ActionMenuEntry) || ((ActionMenuEntry) item).isEnabled();
        holder.textView.setEnabled(enabled);
        holder.textView.setOnClickListener(enabled ? v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        } : null);
    }

    @Override
    public void setItems(List<? extends ListItem> items) {
        shown.clear();
        if (items != null) {
            shown.addAll(items);
        }
        super.setItems(items);
    }

    public void setData(final List<? extends ListItem> data) {
        setItems(data);
        if (data instanceof FilterableList) {
            ((FilterableList<?>) data).setOnChanged(() -> setItems(data));
        }
    }

    /** The item at the position, or null outside the list. */
    public ListItem getItem(int position) {
        return position >= 0 && position < shown.size() ? shown.get(position) : null;
    }

    public int indexOf(ListItem item) {
        return shown.indexOf(item);
    }

    public void invalidateItem(ListItem item) {
        updateItem(item);
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void setSelection(ListItem item) {
        setSelectedItem(item);
    }

    public void scrollToItem(ListItem item) {
        scrollToItem(indexOf(item));
    }

    public void scrollToItem(int position) {
        if (recyclerView != null && position >= 0) {
            recyclerView.scrollToPosition(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }
}
