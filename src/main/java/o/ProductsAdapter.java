/*
 * Holds the add-products items and lets a ProductItemCallbacks create and bind each row.
 * setListener must come before the list creates rows, because onCreateViewHolder calls the
 * listener directly.
 */
package o;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.feature.shoppinglist.model.AddProductItemModel;

/** The rows of the add-products list; the callbacks make and bind them. */
public final class ProductsAdapter extends RecyclerView.Adapter<ProductItemCallbacks.ProductViewHolder> {
    private final List<AddProductItemModel> items = new ArrayList<>();
    private ProductItemCallbacks listener;

    public void setListener(ProductItemCallbacks listener) {
        this.listener = listener;
    }

    /**
     * Copies the items into this adapter's own list and redraws every row, so later edits to the
     * caller's list are not shown.
     */
    public void submitList(List<AddProductItemModel> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ProductItemCallbacks.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return listener.createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ProductItemCallbacks.ProductViewHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
