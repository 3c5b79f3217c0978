/*
 * Binds and clears the single view field of AllOccasionsFragment. The constructor finds the
 * recycler view in the inflated layout and stores it on the fragment, and unbind sets that field
 * back to null. The binding keeps its target only until unbind.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.alloccasions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import common.CustomRecyclerView;

import pl.ixvenia.prd.R;

public class AllOccasionsFragment_ViewBinding implements Unbinder {

    private AllOccasionsFragment target;

    @UiThread
    public AllOccasionsFragment_ViewBinding(AllOccasionsFragment target, View view) {
        this.target = target;

        // The lookup throws if the layout has no view with this id or it is not an
        // CustomRecyclerView.
        target.aggregationRecyclerView = Utils.findRequiredViewAsType(view, R.id.all_occasions_discounts_rv, "field 'aggregationRecyclerView'", CustomRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllOccasionsFragment target = this.target;
        // Clearing target before nulling the field makes unbind one-shot: a second call finds
        // target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aggregationRecyclerView = null;
    }
}
