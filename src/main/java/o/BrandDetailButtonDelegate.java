/*
 * Adapter delegate that shows CashbackBrandDetailsButton items as rows inflated from
 * item_brand_detail_button. The listener passed to the constructor is set on each whole row.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.feature.cashback.model.brand.CashbackBrandDetailsButton;

public class BrandDetailButtonDelegate extends BaseAdapterDelegate {

    private View.OnClickListener clickListener;

    public BrandDetailButtonDelegate(View.OnClickListener clickListener){
        super(CashbackBrandDetailsButton.class);
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@Nullable ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull DisplayableItem item, @NonNull RecyclerView.ViewHolder holder) {
        // The casts assume the item is a CashbackBrandDetailsButton and the holder came from
        // createViewHolder. Any other type throws ClassCastException.
        bindButton((CashbackBrandDetailsButton) item, (BrandDetailButtonDelegate.ButtonViewHolder) holder);
    }

    public BrandDetailButtonDelegate.ButtonViewHolder createViewHolder(@Nullable ViewGroup parent) {
        // Inflates against parent to get layout params without attaching, since RecyclerView
        // attaches the view itself.
        return new BrandDetailButtonDelegate.ButtonViewHolder(
                LayoutInflater.from(getContext()).inflate(pl.ixvenia.prd.R.layout.item_brand_detail_button, parent, false)
        );
    }

    public void bindButton(@NonNull CashbackBrandDetailsButton brandDetailsButton, @NonNull BrandDetailButtonDelegate.ButtonViewHolder holder) {

    }

    /**
     * An inner class, so each holder reads clickListener from its delegate when it is constructed.
     * Every row shares that one listener.
     */
    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        public ButtonViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(clickListener);
        }
    }
}
