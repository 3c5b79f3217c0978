package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row type of a renderer list (RendererAdapter): its rows are inflated from getLayoutRes() into
 * a Holder (ItemRenderer.Holder) and bound by bindView.
 */
public abstract class BaseRenderer extends ItemRenderer {
    protected BaseRenderer(Class<?> type) {
        super(type);
    }

    public abstract int getLayoutRes();

    public abstract void bindView(ListItem item, RecyclerView.ViewHolder holder);

    @Override
    public void bindViewHolder(RenderableItem item, RecyclerView.ViewHolder holder) {
        bindView((ListItem) item, holder);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new Holder(LayoutInflater.from(getContext()).inflate(getLayoutRes(), parent, false));
    }
}
