package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;

/**
 * A renderer of one item type whose rows are inflated from the delegate's layout (getLayoutId) and
 * bound by bindItem; the row's views are looked up in its ItemViewHolder's container view.
 */
public abstract class ListItemDelegate extends ItemRenderer {

    protected ListItemDelegate(Type type) {
        super(type);
    }

    public abstract void bindItem(ListItem item, RecyclerView.ViewHolder viewHolder);

    public abstract int getLayoutId();

    @Override
    public void bindViewHolder(RenderableItem item, RecyclerView.ViewHolder holder) {
        bindItem((ListItem) item, holder);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    public static class ItemViewHolder extends ItemRenderer.Holder {
        public ItemViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
