/*
 * Adds a position-keyed selection to ItemsAdapter. Selected positions sit in a sorted set, every
 * change notifies just the affected rows, and each bind marks the row activated when its position
 * is selected. In mode 1, selecting first clears the rest; any other mode lets selections
 * accumulate. Replacing the data through updateDataSet empties the selection first.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The flexible adapter with a selection, as o.SelectionView's options use it: in single mode (1)
 * one position is selected at a time, in multi mode (2) several; a selected row's view is activated.
 */
public class SelectableAdapter<T extends onNotifyMessageChannelReady> extends ItemsAdapter<T> {
    /**
     * Holds positions, not items, so the selection does not follow rows that move; iteration runs
     * in ascending order.
     */
    private final TreeSet<Integer> selected = new TreeSet<>();
    private int selectionMode;

    public SelectableAdapter(List<T> items) {
        super(items);
    }

    /** The adapter itself (its options reach it under this name from their click listener). */
    public SelectableAdapter<T> getAdapter() {
        return this;
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public List<T> getItems() {
        List<T> items = new ArrayList<>();
        for (int position = 0; position < getItemCount(); position++) {
            items.add(getItem(position));
        }
        return items;
    }

    public int getGlobalPositionOf(T item) {
        return getItems().indexOf(item);
    }

    public List<Integer> getSelectedPositions() {
        return new ArrayList<>(selected);
    }

    public boolean isSelected(int position) {
        return selected.contains(position);
    }

    public void select(int position) {
        if (selectionMode == 1) {
            clearSelection();
        }
        // add returns false for an already selected position, so reselecting sends no change.
        if (selected.add(position)) {
            notifyItemChanged(position);
        }
    }

    public void deselect(int position) {
        if (selected.remove(position)) {
            notifyItemChanged(position);
        }
    }

    public void toggleSelection(int position) {
        if (isSelected(position)) {
            deselect(position);
        } else {
            select(position);
        }
    }

    public void clearSelection() {
        // getSelectedPositions returns a copy, so deselect can remove from the set during this
        // loop.
        for (Integer position : getSelectedPositions()) {
            deselect(position);
        }
    }

    @Override
    public void updateDataSet(List<T> newItems, boolean animate) {
        // Cleared before the new data arrives, so no old position stays selected on a different
        // item.
        selected.clear();
        super.updateDataSet(newItems, animate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        holder.itemView.setActivated(isSelected(position));
    }
}
