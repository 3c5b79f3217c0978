/*
 * Handles Link items. Each holder is inflated from item_list_link, and each bind gives the row's
 * view the one listener passed in.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A list's link row (Link items): a tap goes to onClick with the row's view. */
public final class ClickableRenderer extends ItemRenderer {
    private final View.OnClickListener onClick;

    public ClickableRenderer(View.OnClickListener onClick) {
        super(Link.class);
        this.onClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new Holder(LayoutInflater.from(getContext()).inflate(pl.ixvenia.prd.R.layout.item_list_link, parent, false));
    }

    @Override
    public void bindViewHolder(RenderableItem item, RecyclerView.ViewHolder holder) {
        // The same listener goes on every row, so nothing from the item is shown or told apart
        // here.
        holder.itemView.setOnClickListener(this.onClick);
    }

    /**
     * Link has no fields, so the listener can tell link rows apart only by the View it receives.
     */
    public static final class Link implements Item {
    }
}
