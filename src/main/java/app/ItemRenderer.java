/*
 * Bridges o.ItemRenderer to subclasses: createViewHolder inflates getLayoutId() into a Holder, and
 * bindViewHolder casts each item to common.DiffableItem before handing it to bindItem.
 */
package app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;

import o.RenderableItem;

/**
 * A renderer (o.ItemRenderer) whose rows are inflated from getLayoutId() into an ItemRenderer.Holder
 * and bound by bindItem.
 */
public abstract class ItemRenderer extends o.ItemRenderer {
    protected ItemRenderer(Type type) {
        super(type);
    }

    public abstract int getLayoutId();

    public abstract void bindItem(common.DiffableItem item, RecyclerView.ViewHolder holder);

    @Override
    public void bindViewHolder(RenderableItem item, RecyclerView.ViewHolder holder) {
        // An item that is not a common.DiffableItem fails here with a ClassCastException.
        bindItem((common.DiffableItem) item, holder);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout params; RecyclerView attaches the
        // row.
        return new Holder(LayoutInflater.from(getContext()).inflate(getLayoutId(), parent, false));
    }
}
