/*
 * Shows a list of Brand items in a RecyclerView, using item_brand rows whose views ButterKnife
 * binds when each holder is built. Each bind fetches the brand for its position with
 * extraCallback, loads its logo with Glide, styles the observe label and offer counter by whether
 * the brand is observed, and attaches click handlers. Taps on the row container and on the observe
 * label go to two separate optional listeners, along with the holder's current adapter position.
 */
package pl.ixvenia.feature.brand.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import o.getAudioStream;
import o.horizontalWeight;
import o.onRequestChildRectangleOnScreen;
import o.writeXmlConstraint;

import pl.ixvenia.datasource.model.response.Brand;
import pl.ixvenia.prd.R;

public class BrandsAdapter extends writeXmlConstraint<Brand> {

    /**
     * Gets taps on the row container; while null, onItemClick drops them.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Gets taps on the observe label; while null, onObserveClick drops them.
     */
    private OnItemClickListener observeClickListener;
    /**
     * When true, observed brands get a fully opaque logo and others get half alpha; when false,
     * bind leaves the logo's alpha as it is.
     */
    private boolean dimLogo;

    protected BrandsAdapter() {
        super(null);
    }

    // Click callback for a brand item or its observe button.
    public interface OnItemClickListener {
        void onItemClick(View v, int position, Brand brand);
    }

    @Override
    public RecyclerView.ViewHolder onMessageChannelReady(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand, parent, false));
    }

    @Override
    public void onMessageChannelReady(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if(!(holder instanceof ViewHolder)) return;
        ViewHolder currentHolder = (ViewHolder) holder;
        Brand brand = extraCallback(position);
        Glide.extraCallback(((ViewHolder) holder).itemView.getContext())
                .extraCallbackWithResult(brand.getLogo())
                .extraCallbackWithResult(new getAudioStream().extraCallbackWithResult())
                .ICustomTabsCallback(new horizontalWeight(((ViewHolder) holder).brandLogo));
        // Both branches set the text, color, selected state and counter background, so a recycled
        // holder keeps none of its previous brand's styling.
        if (brand.isObserved()) {
            currentHolder.brandObserveTv.setText(R.string.stop_observing);
            currentHolder.brandObserveTv.setTextColor(currentHolder.brandObserveTv.getContext().getResources().getColor(R.color
                    .main_dark_blue));
            currentHolder.brandObserveTv.setSelected(true);
            // The discount count is shown as plain decimal text; for example, 3 becomes "3".
            currentHolder.brandOfferNumberIndicatorTv.setText(String.valueOf(brand.getDiscountCount()));
            currentHolder.brandOfferNumberIndicatorTv.setBackgroundColor(currentHolder.brandObserveTv.getContext().getResources()
                    .getColor(R.color.main_magenta));
            if (dimLogo) {
                currentHolder.brandLogo.setAlpha(1.0f);
            }
        } else {
            currentHolder.brandObserveTv.setText(R.string.observe);
            currentHolder.brandObserveTv.setTextColor(currentHolder.brandObserveTv.getContext().getResources().getColor(R.color
                    .light_blue));
            currentHolder.brandObserveTv.setSelected(false);
            currentHolder.brandOfferNumberIndicatorTv.setText(String.valueOf(brand.getDiscountCount()));
            currentHolder.brandOfferNumberIndicatorTv.setBackgroundColor(currentHolder.brandObserveTv.getContext().getResources()
                    .getColor(R.color.main_grey));
            if (dimLogo) {
                currentHolder.brandLogo.setAlpha(0.5f);
            }
        }
        // The listeners are replaced on every bind, so a recycled holder reports its newly bound
        // brand and not an earlier one.
        currentHolder.brandRoot.setOnClickListener(v -> onItemClick(currentHolder, brand, v));
        currentHolder.brandObserveTv.setOnClickListener(v -> onObserveClick(currentHolder, brand, v));
    }

    private void onItemClick(ViewHolder holder, Brand brand, View v) {
        if (itemClickListener != null) {
            // The position is read when the tap happens, so it reflects moves made after binding.
            // RecyclerView returns NO_POSITION (-1) for a holder that has been removed.
            itemClickListener.onItemClick(v, holder.getAdapterPosition(), brand);
        }
    }

    private void onObserveClick(ViewHolder holder, Brand brand, View v) {
        if (observeClickListener != null) {
            observeClickListener.onItemClick(v, holder.getAdapterPosition(), brand);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        onRequestChildRectangleOnScreen brandLogo;
        @BindView
        TextView brandObserveTv;
        @BindView
        FrameLayout brandRoot;
        @BindView
        TextView brandOfferNumberIndicatorTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means all four view fields are set before the adapter's
            // first bind call.
            ButterKnife.onMessageChannelReady(this, itemView);
        }
    }
}
