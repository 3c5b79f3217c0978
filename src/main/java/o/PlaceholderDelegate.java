/*
 * A list item that draws a blank row of set height and background color. Both values are fixed at
 * construction; the adapter gets a holder through getViewHolder, then bindView casts it and
 * bindPlaceholder writes the height into the item view's layout params and sets its color. equals
 * uses identity, so two placeholders with the same values still count as different items.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PlaceholderDelegate extends ItemAdapterBase {

    /**
     * Height in pixels as a float; it is cut to an int when bound.
     */
    private final float height;

    private final int backgroundColor;

    public PlaceholderDelegate(
            float height,
            int backgroundColor) {
        this.height = height;
        this.backgroundColor = backgroundColor;
    }

    // bit 2 of the mask selects the default background color
    public PlaceholderDelegate(
            float height,
            int backgroundColor,
            int i,
            ConstructorMarker marker) {
        // For example, mask 2 or 3 gives color 0 whatever was passed, while mask 1 keeps the
        // passed color.
        this(height, (i & 2) != 0 ? 0 : backgroundColor);
    }

    public final float getHeight() {
        return this.height;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public PlaceholderViewHolder createViewHolder(View view, ItemListAdapter<AdapterItem<RecyclerView.ViewHolder>> fastAdapter) {
        RuntimeChecks.checkNotNullParameter(view, "");
        RuntimeChecks.checkNotNullParameter(fastAdapter, "");
        return new PlaceholderViewHolder(view, fastAdapter);
    }

    @Override
    public int getLayoutRes() {
        return pl.ixvenia.prd.R.layout.item_placeholder;
    }

    public void bindPlaceholder(
            ItemListAdapter<AdapterItem<RecyclerView.ViewHolder>> fastAdapter,
            PlaceholderViewHolder placeholderViewHolder,
            int i,
            List<Object> list) {
        ViewGroup.LayoutParams layoutParams;
        // A null holder or item view leaves nothing changed.
        if (placeholderViewHolder != null) {
            View itemView = placeholderViewHolder.itemView;
            if (itemView != null) {
                if (!(itemView == null || (layoutParams = itemView.getLayoutParams()) == null)) {
                    // The int cast drops the fraction, so 48.9f becomes 48; the height is set only
                    // when the view already has layout params.
                    layoutParams.height = (int) getHeight();
                }
                // The color is applied even when no layout params exist.
                itemView.setBackgroundColor(getBackgroundColor());
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view, ItemListAdapter adapter) {
        return createViewHolder(view, adapter);
    }

    @Override
    public void bindView(ItemListAdapter adapter, RecyclerView.ViewHolder viewHolder, int i, List list) {
        // The cast expects a holder made by getViewHolder of this delegate.
        bindPlaceholder(adapter, (PlaceholderViewHolder) viewHolder, i, list);
    }

    public final class PlaceholderViewHolder extends BaseViewHolder {
        /**
         * Field initializers run after the super constructor, so itemView is already the passed
         * view here.
         */
        private final View rootView = itemView;

        public PlaceholderViewHolder(View view, ItemListAdapter<?> fastAdapter) {
            super(view, fastAdapter);
        }
    }
}
