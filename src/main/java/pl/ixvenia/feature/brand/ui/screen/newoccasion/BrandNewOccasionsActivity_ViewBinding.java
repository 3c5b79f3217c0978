/*
 * On construction, looks up the recycler view in the source view and stores it in the activity's
 * field; unbind clears that field.
 */
package pl.ixvenia.feature.brand.ui.screen.newoccasion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import common.Utils;

import pl.ixvenia.prd.R;

public class BrandNewOccasionsActivity_ViewBinding implements Unbinder {

    private BrandNewOccasionsActivity target;


    @UiThread
    public BrandNewOccasionsActivity_ViewBinding(BrandNewOccasionsActivity target, View source) {
        this.target = target;

        target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_occasions_recycler_view, "field 'mainRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrandNewOccasionsActivity target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;



        target.mainRecyclerView = null;
    }
}
