package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** An empty row that spaces a list's head from the screen's top (Placeholder items). */
public final class PlaceholderRenderer extends ItemRenderer {
    public PlaceholderRenderer() {
        super(Placeholder.class);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new Holder(LayoutInflater.from(getContext()).inflate(pl.ixvenia.prd.R.layout.item_list_placeholder, parent, false));
    }

    @Override
    public void bindViewHolder(RenderableItem item, RecyclerView.ViewHolder holder) {
    }

    public static final class Placeholder implements Item {
    }
}
