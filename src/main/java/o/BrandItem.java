/*
 * A RecyclerView list entry that shows a single Brand. The adapter asks it for a BrandViewHolder
 * and its layout, then calls bind, which finds the BrandView in the item view and hands it the
 * brand. Equality and hash code depend only on the brand, so two items wrapping equal brands count
 * as the same entry.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.ixvenia.datasource.model.core.Brand;

public final class BrandItem extends ItemAdapterBase {
    private final Brand brand;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view, ItemsAdapter toolbarItem) {
        return newViewHolder(view, toolbarItem);
    }

    @Override
    public void onBindViewHolder(ItemsAdapter item, RecyclerView.ViewHolder holder, int i, List list) {
        // The cast requires the holder to have been made by onCreateViewHolder of this item type;
        // any other holder throws ClassCastException.
        bind(item, (BrandViewHolder) holder, i, list);
    }

    public BrandItem(Brand brand) {
        // Rejecting null here is what lets hashCode call brand.hashCode() without a null check.
        Validate.notNull(brand, "");
        this.brand = brand;
    }

    public void bind(setToolbarItem<?> viewHolderToolbar, BrandViewHolder viewHolder, int position, List<Object> payloads) {
        Validate.notNull(viewHolderToolbar, "");
        Validate.notNull(viewHolder, "");
        // Only the brand is pushed into the view; position and payloads are ignored, so a partial
        // rebind redraws the same data as a full one.
        View view = viewHolder.getItemView();
        ((BrandView) (view == null ? null : view.findViewById(R.id.brandView))).setBrand(this.brand);
    }

    @Override
    public boolean equals(Object obj) {
        // Any object that is not a BrandItem is compared as a null brand, which is unequal because
        // this brand is never null.
        if (this != obj) {
            Brand brand = this.brand;
            BrandItem brandItem = obj instanceof BrandItem ? (BrandItem) obj : null;
            if (!Validate.equal(brand, brandItem != null ? brandItem.brand : null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, which also looks only at the brand, so equal items always share a hash.
        return this.brand.hashCode();
    }

    public BrandViewHolder newViewHolder(View itemView, setToolbarItem<?> viewTypeToolbar) {
        Validate.notNull(itemView, "");
        Validate.notNull(viewTypeToolbar, "");
        return new BrandViewHolder(itemView, viewTypeToolbar);
    }

    public final class BrandViewHolder extends BaseViewHolder {
        public BrandViewHolder(View itemView, setToolbarItem<?> viewTypeToolbar) {
            super(itemView, viewTypeToolbar);
            // The inner holder keeps a reference to its enclosing item.
            Validate.notNull(BrandItem.this, "");
            Validate.notNull(itemView, "");
            Validate.notNull(viewTypeToolbar, "");
        }

        public View getItemView() {
            return itemView;
        }
    }

    public Brand getBrand() {
        return this.brand;
    }

    @Override
    public int getLayoutRes() {
        return pl.ixvenia.prd.R.layout.observed_brands_list_item;
    }
}
