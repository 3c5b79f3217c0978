/*
 * Fills a RecyclerView with brand logos loaded through Glide, one row for each Brand in the list
 * passed to setBrands. When clickable is true, tapping a row starts the activity given by
 * BrandNavigation for that brand's id. As with the benefits list, setBrands only replaces the
 * reference, and a null list shows as empty.
 */
package pl.ixvenia.feature.loyaltycard.screen.landingpage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import common.BrandNavigation;
import common.ImageOptions;

import java.util.List;

import pl.ixvenia.datasource.model.response.Brand;
import pl.ixvenia.prd.R;

public class BrandsLoyaltyAdapter extends RecyclerView.Adapter<BrandsLoyaltyAdapter.BrandsViewHolder> {

    /**
     * Stored through the constructor but not read by any code shown here.
     */
    private String screenName;
    private List<Brand> brands;

    /**
     * Starts as true. Click listeners are attached only while it is true.
     */
    private boolean clickable = true;

    public BrandsLoyaltyAdapter(String screenName) {
        this.screenName = screenName;
    }

    @NonNull
    @Override
    public BrandsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrandsViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_loyalty_brand, parent, false));
    }

    public void setBrands(List<Brand> brands) {
        this.brands = brands;
    }

    @Override
    public void onBindViewHolder(@NonNull BrandsViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        // The lambda below captures this brand, so a tap opens the brand bound to this row at bind
        // time.
        Brand brand = brands.get(position);

        Glide
                .with(holder.itemView.getContext())
                .load(brand.getLogo())
                .apply(new ImageOptions().defaults())
                .into(holder.logo);

        // When this is false no listener is set here, so a recycled row would keep any listener an
        // earlier bind attached.
        if (clickable) {
            holder.itemView.setOnClickListener(v -> openBrand(context, brand, v));
        }
    }

    private static void openBrand(Context context, Brand brand, View view) {
        // The brand's id alone decides which screen opens; the view argument is not used.
        context.startActivity(BrandNavigation.brandIntent(context, brand.getId()));
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so binding never reads from a list that was not set.
        return brands == null ? 0 : brands.size();
    }

    static class BrandsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.loyalty_brand_logo) AppCompatImageView logo;

        BrandsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
