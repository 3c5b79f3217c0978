package app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A renderer of the multi-type list (o.ViewRenderer) whose rows are bound by onBindItem into an
 * ItemViewHolder inflated from getLayoutRes().
 */
public abstract class BaseItemAdapter extends o.ViewRenderer<o.Item, RecyclerView.ViewHolder> {
    protected BaseItemAdapter(Class<?> modelType) {
        super(modelType);
    }

    public abstract void onBindItem(AdapterItem item, RecyclerView.ViewHolder holder);

    @Override
    public void bind(o.Item item, RecyclerView.ViewHolder holder) {
        onBindItem((AdapterItem) item, holder);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(View view) {
        return new ItemViewHolder(view);
    }

    public static class ItemViewHolder extends o.ViewRenderer.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
