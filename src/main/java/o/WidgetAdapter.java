package o;

import java.util.List;

/**
 * The flexible adapter of a home widget's list (o.ShoppingListWidget): submitList replaces the items,
 * and the empty-state item shows while there are none.
 */
public class WidgetAdapter<T extends onNotifyMessageChannelReady> extends ItemsAdapter<T> {

    public WidgetAdapter(List<T> items) {
        super(items);
    }

    public void submitList(List<T> items) {
        updateDataSet(items, false);
    }

    /** Shows the item when the list holds nothing. */
    public void setEmptyState(T emptyItem) {
        if (getItemCount() == 0) {
            addItem(emptyItem);
        }
    }
}
