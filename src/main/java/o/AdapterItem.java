/*
 * Contract for one RecyclerView list entry, typed by its ViewHolder. It supplies a layout
 * resource, creates holders and binds them through the owning setToolbarItem adapter, and receives
 * attach and detach calls with the holder's position. It also exposes flags for locking, swiping,
 * dragging, expansion, selection and visibility, and isSameAs to compare it with another item.
 */
package o;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface AdapterItem<VH extends RecyclerView.ViewHolder> extends onNotifyMessageChannelReady<VH> {
    boolean isLocked();

    boolean canSwipe();

    VH createViewHolder(View view, setToolbarItem<AdapterItem> adapter);

    void setExpanded(boolean expanded);

    boolean isExpanded();

    int getItemCount();

    void bindViewHolder(setToolbarItem<AdapterItem> adapter, VH holder, int position);

    /**
     * Payload variant of binding, which lets an item apply a partial update instead of a full
     * rebind when the list carries change objects.
     */
    void bindViewHolder(setToolbarItem<AdapterItem> adapter, VH holder, int position, List<Object> payloads);

    @LayoutRes
    int getLayoutRes();

    void onViewAttached(setToolbarItem<AdapterItem> adapter, VH holder, int position);

    void setSelected(boolean selected);

    boolean isSameAs(AdapterItem other);

    void onViewDetached(setToolbarItem<AdapterItem> adapter, VH holder, int position);

    void setVisible(boolean visible);

    boolean isVisible();

    boolean isDraggable();
}
