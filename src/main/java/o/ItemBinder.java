package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the items of one class into rows of one layout, inside an ItemBinderAdapter.
 */
public abstract class ItemBinder<T extends BindingItem> {
    private final Class<?> itemClass;

    protected ItemBinder(Class<?> itemClass) {
        this.itemClass = itemClass;
    }

    public abstract int getLayoutId();

    public abstract void bind(T item, RecyclerView.ViewHolder holder);

    /** Whether this binder binds the item (an instance of its item class). */
    public final boolean handles(Object item) {
        return itemClass.isInstance(item);
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new BinderViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    /** A row of a binder: its view. */
    public static class BinderViewHolder extends RecyclerView.ViewHolder {
        public BinderViewHolder(View view) {
            super(view);
        }

        public final View getView() {
            return this.itemView;
        }
    }
}
