/*
 * Adapts two lists of ListItem to DiffUtil's callback so it can work out what changed between
 * them. setItems must be called before the diff runs; it fills the internal lists that every
 * callback reads by index. Identity and content checks are handed to DiffableItem, and subclasses
 * may supply change payloads through buildPayload.
 */
package common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public class ItemDiffCallback<T extends ListItem> extends DiffUtil.Callback {
    private final List<T> oldItems = new ArrayList();
    private final List<T> newItems = new ArrayList();

    /**
     * Copies the element references into the callback's own lists, so later changes to the
     * caller's lists do not affect a diff that is already running.
     */
    public void setItems(@NonNull List<T> list, @NonNull List<T> list2) {
        this.oldItems.clear();
        this.oldItems.addAll(list);
        this.newItems.clear();
        this.newItems.addAll(list2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areItemsTheSame(int i, int i2) {
        // Items that are not DiffableItem never match, so DiffUtil treats them as one removal plus
        // one insertion rather than as an update.
        return (this.oldItems.get(i) instanceof DiffableItem) && (this.newItems.get(i2) instanceof DiffableItem) && ((DiffableItem) this.oldItems.get(i)).isItemTheSameAs(this.newItems.get(i2));
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public boolean areContentsTheSame(int i, int i2) {
        return (this.oldItems.get(i) instanceof DiffableItem) && (this.newItems.get(i2) instanceof DiffableItem) && ((DiffableItem) this.oldItems.get(i)).isContentTheSameAs(this.newItems.get(i2));
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    @Nullable
    public Object getChangePayload(int i, int i2) {
        // A non-null payload from the hook wins; a null one falls back to DiffUtil's default.
        Object buildPayload = buildPayload(this.oldItems.get(i), this.newItems.get(i2));
        return buildPayload != null ? buildPayload : super.getChangePayload(i, i2);
    }

    /**
     * Hook for subclasses; this base version returns null, so no payload is produced.
     */
    @Nullable
    public Object buildPayload(@NonNull T t, @NonNull T t2) {
        return null;
    }
}
