package app;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import o.ItemRenderer;
import o.RenderableItem;

/**
 * One row type of a delegate list (o.RendererAdapter): its holders are made by
 * onCreateViewHolder(parent) and bound by onBindViewHolder(item, holder); getItemDecoration() is the
 * spacing that its rows want (none unless a delegate says otherwise).
 */
public abstract class ListItemDelegate extends ItemRenderer {
    protected ListItemDelegate(Class<?> type) {
        super(type);
    }

    public abstract void onBindViewHolder(ListItem item, RecyclerView.ViewHolder holder);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void bindViewHolder(RenderableItem item, RecyclerView.ViewHolder holder) {
        onBindViewHolder((ListItem) item, holder);
    }
}
