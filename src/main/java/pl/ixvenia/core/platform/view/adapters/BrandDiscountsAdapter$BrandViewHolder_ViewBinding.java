/*
 * Fills each view field of a brand row holder from the row's inflated view, looking every one up
 * by its resource id, and clears those fields again when unbound. The constructor does all lookups
 * at once, so the holder is fully usable as soon as it is built. The binding keeps the holder as
 * its target until unbind() is called.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.AspectRatioLayout;
import o.BrandLogoView;
import o.ViewBindings;

import pl.ixvenia.prd.R;

public class BrandDiscountsAdapter$BrandViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding filled; it is set to null by unbind(), which marks the
     * bindings as cleared.
     */
    private BrandDiscountsAdapter.BrandViewHolder target;

    @UiThread
    public BrandDiscountsAdapter$BrandViewHolder_ViewBinding(BrandDiscountsAdapter.BrandViewHolder target, View source) {
        this.target = target;
        // Each lookup finds the view with the given id under source and casts it to the field's
        // type; the quoted text names the field being bound.
        target.brandRoot = ViewBindings.findRequiredViewAsType(source, R.id.brand_root, "field 'brandRoot'", FrameLayout.class);
        target.brandAspectRatioLayout = ViewBindings.findRequiredViewAsType(source, R.id.brand_aspect_ratio, "field 'brandAspectRatioLayout'", AspectRatioLayout.class);
        target.brandIv = ViewBindings.findRequiredViewAsType(source, R.id.brand_details_logo, "field 'brandIv'", BrandLogoView.class);
        target.brandOfferNumberIndicatorTv = ViewBindings.findRequiredViewAsType(source, R.id.brand_offer_number_indicator_tv, "field 'brandOfferNumberIndicatorTv'", TextView.class);
        // This field is a plain View, so it uses the lookup without a type cast.
        target.brandObserve = ViewBindings.findRequiredView(source, R.id.brand_observe, "field 'brandObserve'");
        target.brandObserveTv = ViewBindings.findRequiredViewAsType(source, R.id.brand_observe_tv, "field 'brandObserveTv'", TextView.class);
        target.brandObserveImage = ViewBindings.findRequiredViewAsType(source, R.id.brand_observe_iv, "field 'brandObserveImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandDiscountsAdapter.BrandViewHolder target = this.target;
        // A second unbind() finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is dropped before the fields are nulled, so the holder's views are no longer
        // referenced through this binding either.
        this.target = null;
        target.brandRoot = null;
        target.brandAspectRatioLayout = null;
        target.brandIv = null;
        target.brandOfferNumberIndicatorTv = null;
        target.brandObserve = null;
        target.brandObserveTv = null;
        target.brandObserveImage = null;
    }
}
