package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An ItemBinder whose rows are ViewTypeDelegate.Holders: subclasses bind an item into its holder.
 */
public abstract class ViewTypeDelegate<T extends BindingItem> extends ItemBinder<T> {
    protected ViewTypeDelegate(Class<T> itemClass) {
        super(itemClass);
    }

    public abstract void bind(T item, Holder holder);

    @Override
    public final void bind(T item, RecyclerView.ViewHolder holder) {
        bind(item, (Holder) holder);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    /** A row of a delegate: its view. */
    public static class Holder extends ItemBinder.BinderViewHolder {
        public Holder(View view) {
            super(view);
        }

        public final View getItemView() {
            return this.itemView;
        }
    }
}
