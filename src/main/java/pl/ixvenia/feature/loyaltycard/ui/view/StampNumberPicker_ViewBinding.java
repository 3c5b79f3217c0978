/*
 * Connects a StampNumberPicker to its inflated layout: it assigns the root view, both images and
 * the text by ID. The minus and plus images get SingleClickListener handlers that call the
 * matching click method. unbind clears these once.
 */
package pl.ixvenia.feature.loyaltycard.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.BindingUtils;
import common.SingleClickListener;

import pl.ixvenia.prd.R;

public class StampNumberPicker_ViewBinding implements Unbinder {
    private StampNumberPicker target;


    private View minusView;
    private View plusView;

    @UiThread
    public StampNumberPicker_ViewBinding(StampNumberPicker target, View source) {
        this.target = target;

        target.rootView = BindingUtils.findView(source, R.id.root_view, "field 'rootView'");
        // One lookup serves both the field and the click handler, and castView checks that the
        // view is an ImageView.
        View view = BindingUtils.findView(source, R.id.picker_minus_iv, "field 'pickerMinusIv' and method 'onPickerMinusIvClicked'");
        target.pickerMinusIv = BindingUtils.castView(view, R.id.picker_minus_iv, "field 'pickerMinusIv'", ImageView.class);
        // Kept so unbind can detach the listener.
        minusView = view;
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View p0) {
                target.onPickerMinusIvClicked();
            }
        });
        target.pickerTv = BindingUtils.findViewAsType(source, R.id.picker_tv, "field 'pickerTv'", TextView.class);
        // The local variable is reused for the plus image.
        view = BindingUtils.findView(source, R.id.picker_plus_iv, "field 'pickerPlusIv' and method 'onPickerPlusIvClicked'");
        target.pickerPlusIv = BindingUtils.castView(view, R.id.picker_plus_iv, "field 'pickerPlusIv'", ImageView.class);
        plusView = view;
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View p0) {
                target.onPickerPlusIvClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final StampNumberPicker view = target;
        // The first unbind clears target, so a second call throws.
        if (view == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view.rootView = null;
        view.pickerMinusIv = null;
        view.pickerTv = null;
        view.pickerPlusIv = null;

        // Detaching the listeners stops the images from calling into a picker whose view fields
        // are now null.
        minusView.setOnClickListener(null);
        minusView = null;

        plusView.setOnClickListener(null);
        plusView = null;
    }
}
