/*
 * Connects DetailsTabFragment's eight view fields and its website click handler to the inflated
 * layout, and undoes both on unbind. Each required lookup throws if its id is missing or has the
 * wrong type. The website view is looked up once, cast to TextView for the field, and given a
 * click listener that calls onWebsiteBtnClick. unbind nulls every field, removes that listener,
 * and throws if called a second time.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import o.FlowLayout;
import o.MapContainer;

import pl.ixvenia.prd.R;

public class DetailsTabFragment_ViewBinding implements Unbinder {

    private DetailsTabFragment target;

    /**
     * Kept only so unbind can remove the click listener, which otherwise would keep a reference to
     * the target.
     */
    private View viewSource;

    @UiThread
    public DetailsTabFragment_ViewBinding(DetailsTabFragment target, View view) {
        this.target = target;

        target.openingHoursLl = Utils.findRequiredViewAsType(view, R.id.mall_details_opening_hours_ll, "field 'openingHoursLl'", LinearLayout.class);
        // The description names both the field and the method, so a failed lookup reports both
        // users of this id.
        View view1 = Utils.findRequiredView(view, R.id.mall_details_www, "field 'websiteTextView' and method 'onWebsiteBtnClick'");
        target.websiteTextView = Utils.castView(view1, R.id.mall_details_www, "field 'websiteTextView'", TextView.class);
        viewSource = view1;
        // ButterKnife's debouncing listener ignores further clicks until the current one has been
        // handled, so a quick double tap starts one activity, not two.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onWebsiteBtnClick();
            }
        });
        target.directionsTextView = Utils.findRequiredViewAsType(view, R.id.mall_directions, "field 'directionsTextView'", TextView.class);
        target.serviceFilterTextView = Utils.findRequiredViewAsType(view, R.id.mall_details_service_filter_tv, "field 'serviceFilterTextView'", TextView.class);
        target.servicesFl = Utils.findRequiredViewAsType(view, R.id.mall_preference_services_fl, "field 'servicesFl'", FlowLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(view, R.id.root_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.mallAddressTv = Utils.findRequiredViewAsType(view, R.id.mall_address_tv, "field 'mallAddressTv'", TextView.class);
        target.mapContainer = Utils.findRequiredViewAsType(view, R.id.map_container, "field 'mapContainer'", MapContainer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind throw instead of nulling fields
        // again.
        this.target = null;

        target.openingHoursLl = null;
        target.websiteTextView = null;
        target.directionsTextView = null;
        target.serviceFilterTextView = null;
        target.servicesFl = null;
        target.nestedScrollView = null;
        target.mallAddressTv = null;
        target.mapContainer = null;

        // Detaches the website listener before the reference is dropped.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
