package o;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * A plain row of the app's paged lists (o.AdapterItem over o.ItemAdapterBase): always visible and
 * enabled, neither expandable, selectable, swiped nor dragged; it creates and binds its holder as
 * ItemAdapterBase says, and is the same as an equal row.
 */
public abstract class AdapterItemBase<VH extends RecyclerView.ViewHolder> extends ItemAdapterBase<VH> implements AdapterItem<VH> {

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean canSwipe() {
        return false;
    }

    @Override
    public VH createViewHolder(android.view.View view, setToolbarItem<AdapterItem> adapter) {
        return onCreateViewHolder(view, (ItemsAdapter) adapter);
    }

    @Override
    public void setExpanded(boolean expanded) {
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void bindViewHolder(setToolbarItem<AdapterItem> adapter, VH holder, int position) {
        bindViewHolder(adapter, holder, position, Collections.emptyList());
    }

    @Override
    public void bindViewHolder(setToolbarItem<AdapterItem> adapter, VH holder, int position, List<Object> payloads) {
        onBindViewHolder((ItemsAdapter) adapter, holder, position, payloads);
    }

    @Override
    public void onViewAttached(setToolbarItem<AdapterItem> adapter, VH holder, int position) {
    }

    @Override
    public void setSelected(boolean selected) {
    }

    @Override
    public boolean isSameAs(AdapterItem other) {
        return equals(other);
    }

    @Override
    public void onViewDetached(setToolbarItem<AdapterItem> adapter, VH holder, int position) {
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }
}
