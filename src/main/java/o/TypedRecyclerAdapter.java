package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;

/**
 * Base class for item types that build their view holders from a single layout.
 * Subclasses only provide the layout id and the view holder creation.
 */
public abstract class TypedRecyclerAdapter<M extends AdapterItem, VH extends TypedRecyclerAdapter.BaseViewHolder<M>> extends ItemTypeDelegate {

    public TypedRecyclerAdapter(Type itemType) {
        super(itemType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Goes through the ViewGroup overload, so a subclass can replace the inflation step there
        // or only build the holder from the inflated view.
        return createViewHolder(parent);
    }

    /**
     * Inflates itemView based on layout id from {@link #getLayoutId()}.
     *
     * @param parent parent ViewGroup
     * @return inflated View for row on a list
     */
    @SuppressWarnings("WeakerAccess")
    public final View inflateItemView(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent only supplies
        // the layout params.
        final View itemView = LayoutInflater.from(this.getContext()).inflate(this.getLayoutId(), parent, false);
        return itemView;
    }

    /**
     * Called by {@link #onCreateViewHolder(ViewGroup)}. You can apply any logic related to view holder creation here.
     *
     * @param parent parent ViewGroup
     * @return VH
     */
    @SuppressWarnings("unused")
    public VH createViewHolder(ViewGroup parent) {
        // Resolves to the abstract createViewHolder(View), not to this method, because the
        // argument is a View.
        return this.createViewHolder(this.inflateItemView(parent));
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract VH createViewHolder(View itemView);

    /**
     * ViewHolder that remembers the item type it was created for.
     */
    public static abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {
        private final Type itemType;

        /**
         * Creates a new ViewHolder.
         *
         * @param itemView cached item view
         * @param itemType type of model that will represent data for this row
         */
        public BaseViewHolder(View itemView, Type itemType) {
            super(itemView);
            // Final and set once, so a holder reports the same type for its whole life.
            this.itemType = itemType;
        }

        /**
         * @return the item type passed to the constructor.
         */
        public final Type getItemType() {
            return this.itemType;
        }

        public View getItemView() {
            return itemView;
        }
    }
}
