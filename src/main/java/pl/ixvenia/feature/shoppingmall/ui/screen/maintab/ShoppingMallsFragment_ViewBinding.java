/*
 * Binds ShoppingMallsFragment's recycler view field from the given root view when constructed, and
 * sets that field back to null in unbind.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.maintab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import common.ViewUtils;

import pl.ixvenia.prd.R;

public class ShoppingMallsFragment_ViewBinding implements Unbinder {
    private ShoppingMallsFragment target;

    @UiThread
    public ShoppingMallsFragment_ViewBinding(ShoppingMallsFragment target, View source) {
        this.target = target;

        target.mallsRecyclerView = ViewUtils.findRequiredViewAsType(source, R.id.malls_recycler_view, "field 'mallsRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingMallsFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mallsRecyclerView = null;
    }
}
