package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** One kind of row of a DelegateAdapter: the items of one class, bound into rows of one layout. */
public abstract class AdapterDelegate<T> {
    private final Class<?> itemClass;

    protected AdapterDelegate(Class<?> itemClass) {
        this.itemClass = itemClass;
    }

    public abstract int getLayoutId();

    public abstract void bind(T item, RecyclerView.ViewHolder holder);

    public final boolean handles(Object item) {
        return itemClass.isInstance(item);
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }
}
