/*
 * Renders FoodcourtBrand items into item_foodcourt_brand rows with name and logo. The click
 * listener is attached once when the holder is created and reads the adapter position at tap time,
 * so it keeps working as the holder is rebound to other rows.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrand;

/**
 * Renders a food court brand (its logo and name); a tap hands the row's position to the click
 * handler.
 */
public final class BrandClickListener extends ItemRenderer {
    private final MotionKeyPosition onClick;

    public BrandClickListener(MotionKeyPosition onClick) {
        super(FoodcourtBrand.class);
        this.onClick = onClick;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        ItemRenderer.Holder holder = new ItemRenderer.Holder(LayoutInflater.from(getContext()).inflate(pl.ixvenia.prd.R.layout.item_foodcourt_brand, parent, false));
        holder.itemView.setOnClickListener(view -> {
            // The position is NO_POSITION while a row is being removed or before layout; such taps
            // are dropped.
            if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                onClick.invoke(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void bindViewHolder(RenderableItem item, RecyclerView.ViewHolder holder) {
        FoodcourtBrand brand = (FoodcourtBrand) item;
        ((TextView) holder.itemView.findViewById(pl.ixvenia.prd.R.id.foodcourt_brand_name)).setText(brand.getName());
        ImageView logo = holder.itemView.findViewById(pl.ixvenia.prd.R.id.foodcourt_brand_logo);
        // Glide.with(logo) ties the load to the view, so a recycled row's old load is replaced by
        // the new one.
        Glide.with(logo).load(brand.getLogo()).into(logo);
    }
}
