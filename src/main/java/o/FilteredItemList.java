/*
 * Keeps itself as a filtered mirror of a source BaseItemList, showing only the items the Filter
 * accepts, in source order. It registers as a listener on the source, and each change event
 * re-runs the same accept-or-remove decision for the affected items. refresh walks the whole
 * source: accepted items that are not yet shown go through insertItem, which places each one after
 * its nearest shown predecessor, and rejected items that are shown are removed. removeInvalid then
 * drops anything no longer in the source. A null filter accepts everything.
 */
package o;

import java.util.List;

public class FilteredItemList<T> extends BaseItemList<T> implements BaseItemList.ItemListener
{
    /**
     * Source list whose events drive this one; it is replaced only through setItems.
     */
    private BaseItemList<T> items;
    /**
     * Null means every item is accepted.
     */
    private Filter<T> filter;
    
    public FilteredItemList() {
        this.items = new BaseItemList<T>();
        this.filter = null;
    }
    
    public void setFilter(final Filter<T> filter) {
        this.filter = filter;
        // Re-evaluates every source item against the new filter straight away.
        this.refresh();
    }
    
    public void setItems(final BaseItemList<T> items) {
        // Passing the same list again is ignored, so the listener is not registered twice. No
        // refresh happens here, so items already in the new source appear only after refresh or a
        // source change event.
        if (this.items != items) {
            this.items.removeListener(this);
            this.items = items;
            items.addListener(this);
        }
    }
    
    public void refresh() {
        for (int i = 0, size = this.items.size(); i < size; ++i) {
            final T value = this.items.get(i);
            final boolean contains = this.contains(value);
            final Filter<T> filter = this.filter;
            final boolean b = true;
            boolean b2;
            if (filter != null && !filter.accept(value)) {
                b2 = false;
            }
            else {
                b2 = true;
            }
            // b3 is true only when b2 is false, so an accepted item that is not shown is inserted,
            // and a rejected item that is shown is removed. Example: if the filter rejects the
            // shown item at source index 2, it is removed.
            if (b2 && !contains) {
                this.insertItem(i);
            }
            else {
                boolean b3 = b;
                if (b2) {
                    b3 = false;
                }
                if (b3 && contains) {
                    this.remove(value);
                }
            }
        }
        // Runs after the pass, so shown items that are no longer in the source at all are dropped
        // as well.
        this.removeInvalid();
    }
    
    private void removeInvalid() {
        for (int i = 0, size = this.size(); i < size; ++i) {
            // indices past the shrunk end throw and are skipped
            try {
                if (!this.items.contains(this.get(i))) {
                    this.remove(i);
                    // Stepping back re-checks this index, which now holds the item that followed
                    // the removed one.
                    --i;
                }
            }
            catch (Exception ex) {}
        }
    }
    
    // inserts the source item right after the nearest preceding source item already shown
    private void insertItem(final int n) {
        final T value = this.items.get(n);
        // Example: source [A, B, C], shown [A, C]. Inserting B (n = 1) finds A at index 0 and adds
        // B at 1, giving [A, B, C]. If no earlier source item is shown, the item goes to the
        // front.
        for (int i = n - 1; i >= 0; --i) {
            final int index = this.indexOf(this.items.get(i));
            if (index > -1) {
                this.add(index + 1, value);
                return;
            }
        }
        this.add(0, value);
    }
    
    @Override
    public void onChanged(final List list) {
        this.refresh();
    }
    
    @Override
    public void onItemRangeChanged(final List list, final int n, final int n2) {
    }
    
    @Override
    public void onItemChanged(final List list, final int n) {
        // Clears stale items first, then applies refresh's accept/remove decision to the one
        // changed index only.
        this.removeInvalid();
        final T value = this.items.get(n);
        final boolean contains = this.contains(value);
        final Filter<T> filter = this.filter;
        final boolean b = true;
        boolean b2;
        if (filter != null && !filter.accept(value)) {
            b2 = false;
        }
        else {
            b2 = true;
        }
        if (b2 && !contains) {
            this.insertItem(n);
        }
        else {
            boolean b3 = b;
            if (b2) {
                b3 = false;
            }
            if (b3 && contains) {
                this.remove(value);
            }
        }
    }
    
    @Override
    public void onItemInserted(final List list, final int n) {
        final T value = this.items.get(n);
        final Filter<T> filter = this.filter;
        // A rejected item is removed in case an equal item is already shown; an accepted one is
        // placed in source order.
        if (filter != null && !filter.accept(value)) {
            this.remove(value);
        }
        else {
            this.insertItem(n);
        }
    }
    
    @Override
    public void onItemRangeInserted(final List list, int i, final int n) {
        // The second argument acts as an exclusive end index: each index from i up to n - 1 is
        // handled as a single insertion.
        while (i < n) {
            this.onItemInserted(list, i);
            ++i;
        }
    }
    
    @Override
    public void onItemMoved(final List list, final int n) {
    }
    
    @Override
    public void onItemRemoved(final List list, final int n) {
        // Looks the value up in the source at index n and removes that value from this list.
        this.remove(this.items.get(n));
    }
    
    @Override
    public void onItemRangeRemoved(final List list, final int n, final int n2) {
        // Inclusive range: each index from n through n2 is looked up in the source and its value
        // removed here.
        for (int i = n; i <= n2; ++i) {
            this.remove(this.items.get(i));
        }
    }
    
    public interface Filter<T>
    {
        /**
         * Returning true keeps the item in the filtered list.
         */
        boolean accept(final T p0);
    }
}
