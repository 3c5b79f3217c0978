/*
 * Looks up the selection indicator, address and distance views of a shop row by id and stores them
 * on the holder. The constructor keeps the holder so unbind can later null all three view fields.
 * Unbind then drops the holder, so only the first call succeeds.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewLookup;

import pl.ixvenia.prd.R;

public class ShopListItemAdapter$LocationViewHolder_ViewBinding implements Unbinder {
    private ShopListItemAdapter.LocationViewHolder target;

    @UiThread
    public ShopListItemAdapter$LocationViewHolder_ViewBinding(ShopListItemAdapter.LocationViewHolder target,
            View source) {
        this.target = target;

        target.selectionIndicator = ViewLookup.findView(
                source, R.id.selected_indicator_iv, "field 'selectionIndicator'", ImageView.class);
        target.addressTv = ViewLookup.findView(
                source, R.id.shop_address_tv, "field 'addressTv'", TextView.class);
        target.distanceTv = ViewLookup.findView(
                source, R.id.distance, "field 'distanceTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopListItemAdapter.LocationViewHolder target = this.target;
        // A second unbind finds the holder already dropped and throws here, leaving the fields
        // untouched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectionIndicator = null;
        target.addressTv = null;
        target.distanceTv = null;
    }
}
