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
    private android.content.Context context;

    protected ItemBinder(Class<?> itemClass) {
        this.itemClass = itemClass;
    }

    public abstract int getLayoutId();

    /** Binds the item into the holder; a binder overrides this or the ViewHolder form below. */
    public void bind(T item, RecyclerView.ViewHolder holder) {
        bind(item, (ViewHolder) holder);
    }

    public void bind(T item, ViewHolder holder) {
        throw new UnsupportedOperationException(getClass().getName() + " binds no item");
    }

    /** The context of the list that this binder's rows were made for. */
    public final android.content.Context getContext() {
        return context;
    }

    /** Whether this binder binds the item (an instance of its item class). */
    public final boolean handles(Object item) {
        return itemClass.isInstance(item);
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        this.context = parent.getContext();
        return new BinderViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    /** A row of a binder: its view (getContainerView). */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        public final View getContainerView() {
            return this.itemView;
        }
    }

    /** A row of a binder: its view. */
    public static class BinderViewHolder extends ViewHolder {
        public BinderViewHolder(View view) {
            super(view);
        }

        public final View getView() {
            return this.itemView;
        }
    }
}
