package o;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.giftcard.WishCategory;

/**
 * The wish categories of o.WishCategoriesView, one label a row, the selected one in the active
 * style; a click on a row goes to the item click listener.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<WishCategory> items = new ArrayList<>();
    private ItemClickListener onItemClickListener;

    public List<WishCategory> getItems() {
        return new ArrayList<>(items);
    }

    public void setItems(List<WishCategory> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WishCategory category = items.get(position);
        TextView label = (TextView) holder.itemView;
        TextViewCompat.setTextAppearance(label, category.getSelected()
                ? pl.ixvenia.prd.R.style.WishCategoryActiveStyle : pl.ixvenia.prd.R.style.WishCategoryInactiveStyle);
        label.setText(category.getName());
        label.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(category);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
