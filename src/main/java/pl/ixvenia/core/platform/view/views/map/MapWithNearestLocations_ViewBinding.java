/*
 * Assigns the two bound views of a MapWithNearestLocations from its source view by id and clears
 * them again on unbind.
 */
package pl.ixvenia.core.platform.view.views.map;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import common.ViewUtils;

import pl.ixvenia.prd.R;

public class MapWithNearestLocations_ViewBinding implements Unbinder {
    private MapWithNearestLocations target;

    @UiThread
    public MapWithNearestLocations_ViewBinding(MapWithNearestLocations target, View source) {
        this.target = target;

        target.locationRecyclerView = ViewUtils.findRequiredViewAsType(source, R.id.shops_location_recycler_view, "field 'locationRecyclerView'", RecyclerView.class);
        target.fullScreenMapButton = ViewUtils.findRequiredViewAsType(source, R.id.offline_availablity_map_tv2, "field 'fullScreenMapButton'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapWithNearestLocations target = this.target;
        // A second unbind throws, because the first one sets target to null before it clears the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the target's view fields are null, so code that touches them must run between
        // binding and unbind.
        target.locationRecyclerView = null;
        target.fullScreenMapButton = null;
    }
}
