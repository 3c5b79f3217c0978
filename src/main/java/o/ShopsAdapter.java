/*
 * RecyclerView adapter that flattens category groups into one list of header strings and shops,
 * then picks each position's view type from the item's class. setShops replaces all content and
 * redraws the whole list. The click listener is read only at click time, so it may be set before
 * or after the shops.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter.BrandDiscounts;
import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter.CategoryGroup;

/** A mall's shops: each category's name, then the names of its shops, which open on a click. */
public class ShopsAdapter extends RecyclerView.Adapter<ShopsAdapter.ShopViewHolder> {
    private static final int TYPE_CATEGORY = 0;
    private static final int TYPE_SHOP = 1;

    /** Category names (String) and shops (BrandDiscounts), in the order shown. */
    private final List<Object> items = new ArrayList<>();
    /**
     * Read when a shop row is clicked, not when it is bound, so a later setter call also affects
     * rows already shown. While it is null, clicks do nothing.
     */
    private OnShopClickListener onShopClickListener;

    public void setOnShopClickListener(OnShopClickListener onShopClickListener) {
        this.onShopClickListener = onShopClickListener;
    }

    public void setShops(List<CategoryGroup> shops) {
        items.clear();
        for (CategoryGroup group : shops) {
            // A group without a category still gets a header row with empty text, so each group's
            // shops stay below a header.
            items.add(group.getCategory() != null ? group.getCategory().getName() : "");
            items.addAll(group.getBrands());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only BrandDiscounts count as shops; every other item, that is each header string, is a
        // category.
        return items.get(position) instanceof BrandDiscounts ? TYPE_SHOP : TYPE_CATEGORY;
    }

    @NonNull
    @Override
    public ShopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_SHOP ? pl.ixvenia.prd.R.layout.item_shop : pl.ixvenia.prd.R.layout.item_shop_category;
        return new ShopViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof BrandDiscounts) {
            BrandDiscounts shop = (BrandDiscounts) item;
            holder.name.setText(shop.getName());
            holder.itemView.setOnClickListener(view -> {
                if (onShopClickListener != null) onShopClickListener.onShopClick(view, shop);
            });
        } else {
            holder.name.setText((String) item);
            // A recycled holder may have shown a shop before, so the header row clears the click
            // listener it would otherwise keep.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ShopViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ShopViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(pl.ixvenia.prd.R.id.shop_name);
        }
    }
}
