/*
 * Creates RecyclerView view holders for a typed adapter. onCreateViewHolder hands off to
 * createItemViewHolder, which inflates the layout a subclass names in getLayoutRes. It then tags
 * the holder with the Type held by the superclass, so each holder can report its item type.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;

public abstract class BaseTypedAdapter<M extends ItemModel> extends TypeAwareAdapter {

    public BaseTypedAdapter(final Type type) {
        super(type);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createItemViewHolder(parent);
    }

    public ItemViewHolder createItemViewHolder(final ViewGroup parent) {

        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so its layout params apply.
        final View itemView = LayoutInflater.from(getContext())
                .inflate(getLayoutRes(), parent, false);

        final Type type = getType();

        return new ItemViewHolder(itemView, type);
    }


    @LayoutRes
    public abstract int getLayoutRes();

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        private final Type itemType;

        public ItemViewHolder(final View itemView, final Type type) {
            super(itemView);

            this.itemType = type;
        }

        public View getItemView() {
            return itemView;
        }

        public final Type getItemType() {
            return itemType;
        }
    }
}
