/*
 * A list item that shows one brand name as a header. The holder looks up its TextView once, and
 * every bind just sets the name. Equality and the hash come from the name alone, so two headers
 * with the same name compare equal. brandName must not be null, because equals and hashCode call
 * methods on it.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import o.AdapterItemBase;
import o.ItemsAdapter;
import pl.ixvenia.prd.R;

/** A brand's name above its discounts in the favourite brands' summary. */
public final class BrandHeaderItem extends AdapterItemBase<BrandHeaderItem.Holder> {
    private final String brandName;

    public BrandHeaderItem(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_brand_header;
    }

    @Override
    public Holder onCreateViewHolder(View view, ItemsAdapter adapter) {
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ItemsAdapter adapter, Holder holder, int position, List payloads) {
        // payloads are ignored; every bind rewrites the whole text.
        holder.name.setText(brandName);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BrandHeaderItem && ((BrandHeaderItem) other).brandName.equals(brandName);
    }

    @Override
    public int hashCode() {
        return brandName.hashCode();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.brandHeaderName);
        }
    }
}
