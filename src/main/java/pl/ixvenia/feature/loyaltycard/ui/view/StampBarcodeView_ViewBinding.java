/*
 * Connects a StampBarcodeView to its inflated layout: it assigns the four view fields by ID and
 * sends clicks on the settings button to onViewClicked through a SingleClickListener. unbind
 * reverses this exactly once by clearing the fields and removing the click listener.
 */
package pl.ixvenia.feature.loyaltycard.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.BindingUtils;
import common.ScannerView;
import common.SingleClickListener;

import pl.ixvenia.prd.R;

public class StampBarcodeView_ViewBinding implements Unbinder {
    private StampBarcodeView target;


    /**
     * The settings button is not a field of the view, so it is kept here to detach its listener in
     * unbind.
     */
    private View goToSettingsView;

    @UiThread
    public StampBarcodeView_ViewBinding(StampBarcodeView target, View source) {
        this.target = target;

        target.barcodeView = BindingUtils.findViewAsType(source, R.id.barcode_view, "field 'barcodeView'", ScannerView.class);
        target.barcodeWithoutPermissionRl = BindingUtils.findViewAsType(source, R.id.barcode_without_permission_rl, "field 'barcodeWithoutPermissionRl'", ViewGroup.class);
        target.barcodeWithPermissionRl = BindingUtils.findViewAsType(source, R.id.barcode_with_permission_rl, "field 'barcodeWithPermissionRl'", ViewGroup.class);
        target.infoTextView = BindingUtils.findViewAsType(source, R.id.infoTv, "field 'infoTextView'", TextView.class);
        // Only the button's click is bound, not the button itself.
        View view = BindingUtils.findView(source, R.id.go_to_settings_bt, "method 'onViewClicked'");
        goToSettingsView = view;
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final StampBarcodeView view = target;
        // The first unbind clears target, so a second call throws instead of working on cleared
        // fields.
        if (view == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view.barcodeView = null;
        view.barcodeWithoutPermissionRl = null;
        view.barcodeWithPermissionRl = null;
        view.infoTextView = null;

        goToSettingsView.setOnClickListener(null);
        goToSettingsView = null;
    }
}
