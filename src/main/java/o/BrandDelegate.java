/*
 * Binds Brand items into flyers world rows, with the name as text and the logo loaded by Glide.
 * Unlike renderers that attach their listener once, this one sets it on every bind and captures
 * the brand being shown.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import pl.ixvenia.datasource.model.response.Brand;

/** A flyers world row of a brand: its logo and name; a tap hands the brand to onSelect. */
public final class BrandDelegate extends ItemDelegate {
    private final MotionKeyPosition<? super Brand, ?> onSelect;

    public BrandDelegate(MotionKeyPosition<? super Brand, ?> onSelect) {
        super(Brand.class);
        this.onSelect = onSelect;
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_flyers_world_row;
    }

    @Override
    public void bindItem(ListItem item, RecyclerView.ViewHolder holder) {
        Brand brand = (Brand) (Object) item;
        View view = holder.itemView;
        ((TextView) view.findViewById(pl.ixvenia.prd.R.id.rowText)).setText(brand.getName());
        Glide.with(view.getContext()).load(brand.getLogo()).into((ImageView) view.findViewById(pl.ixvenia.prd.R.id.rowImage));
        // Replaced on each bind, so a recycled row hands on the brand it shows now, not an earlier
        // one.
        view.setOnClickListener(clicked -> this.onSelect.invoke(brand));
    }
}
