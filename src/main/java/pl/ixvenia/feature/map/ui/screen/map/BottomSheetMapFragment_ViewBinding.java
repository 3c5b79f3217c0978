/*
 * Finds each annotated view of BottomSheetMapFragment in the inflated root by id and assigns it to
 * the matching field, checking the type where a concrete class is needed. unbind nulls the same
 * fields. The constructor has to run before the fragment reads its views, and unbind may run only
 * once.
 */
package pl.ixvenia.feature.map.ui.screen.map;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.LogoImageView;
import common.ViewBindingUtils;

import pl.ixvenia.prd.R;

public class BottomSheetMapFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; once it is null, the bindings count as cleared.
     */
    private BottomSheetMapFragment target;

    @UiThread
    public BottomSheetMapFragment_ViewBinding(BottomSheetMapFragment target, View source) {
        this.target = target;

        target.placeLogoIv = ViewBindingUtils.findViewAsType(source, R.id.place_logo_iv, "field 'placeLogoIv'", LogoImageView.class);
        target.placeNameTv = ViewBindingUtils.findViewAsType(source, R.id.place_name_tv, "field 'placeNameTv'", TextView.class);
        // placeNavigateButton is a plain View, so no class is passed for a type check.
        target.placeNavigateButton = ViewBindingUtils.findView(source, R.id.place_navigate_ll, "field 'placeNavigateButton'");
        target.placeAddressTv = ViewBindingUtils.findViewAsType(source, R.id.place_address_tv, "field 'placeAddressTv'", TextView.class);
        target.placeDistanceTv = ViewBindingUtils.findViewAsType(source, R.id.place_distance_tv, "field 'placeDistanceTv'", TextView.class);
        target.placeOpenHourTv = ViewBindingUtils.findViewAsType(source, R.id.place_open_hour_tv, "field 'placeOpenHourTv'", TextView.class);
        target.placeDiscountCountTv = ViewBindingUtils.findViewAsType(source, R.id.place_discount_count_tv, "field 'placeDiscountCountTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomSheetMapFragment target = this.target;
        if (target == null) {
            // A second unbind fails here rather than quietly succeeding.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the old views be collected while the fragment instance lives on.
        target.placeLogoIv = null;
        target.placeNameTv = null;
        target.placeNavigateButton = null;
        target.placeAddressTv = null;
        target.placeDistanceTv = null;
        target.placeOpenHourTv = null;
        target.placeDiscountCountTv = null;
    }
}
