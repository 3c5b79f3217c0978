package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A renderer of the multi-type list (ViewRenderer) whose rows are bound by onBindItem into a Holder
 * inflated from getLayoutId().
 */
public abstract class ItemViewBinder extends ViewRenderer<Item, RecyclerView.ViewHolder> {
    protected ItemViewBinder(Class<?> modelType) {
        super(modelType);
    }

    public abstract int getLayoutId();

    public abstract void onBindItem(ListItem item, RecyclerView.ViewHolder holder);

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public void bind(Item item, RecyclerView.ViewHolder holder) {
        onBindItem((ListItem) item, holder);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(View view) {
        return new Holder(view);
    }

    public static class Holder extends ViewRenderer.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }
}
