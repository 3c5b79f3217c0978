package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;

/**
 * One row type of a delegate list (DelegatingAdapter): a renderer (ItemRenderer) whose rows are
 * inflated from getLayoutId() into an ItemHolder and bound by bindItem.
 */
public abstract class ItemDelegate extends ItemRenderer {
    protected ItemDelegate(Type type) {
        super(type);
    }

    public abstract int getLayoutId();

    public abstract void bindItem(ListItem item, RecyclerView.ViewHolder holder);

    @Override
    public void bindViewHolder(RenderableItem item, RecyclerView.ViewHolder holder) {
        bindItem((ListItem) item, holder);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new ItemHolder(LayoutInflater.from(getContext()).inflate(getLayoutId(), parent, false));
    }

    /** The holder of a delegate's row: its views are looked up in getItemView(). */
    public static class ItemHolder extends ItemRenderer.Holder {
        public ItemHolder(View itemView) {
            super(itemView);
        }

        public final View getItemView() {
            return this.itemView;
        }
    }
}
