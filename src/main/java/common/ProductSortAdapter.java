package common;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import o.AdapterDelegate;

/**
 * The rows of the product sort screen, one renderer for all of them. It shows the list it is given
 * itself, not a copy, so the screen's moves in that list and its notifyItemMoved keep rows and
 * list in step.
 */
public class ProductSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private AdapterDelegate renderer;
    private List<?> items = new ArrayList<>();

    public void setRenderer(AdapterDelegate renderer) {
        this.renderer = renderer;
    }

    public void setItems(List<?> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return renderer.createViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        renderer.bind(items.get(position), holder);
    }
}
