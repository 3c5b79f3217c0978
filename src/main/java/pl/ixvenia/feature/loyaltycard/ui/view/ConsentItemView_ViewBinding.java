/*
 * Binder for ConsentItemView. The constructor looks up the check box and text view by id in the
 * source view and fails if either is absent or of another type; unbind clears both fields.
 */
package pl.ixvenia.feature.loyaltycard.ui.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import common.HtmlTextView;

import pl.ixvenia.prd.R;

public class ConsentItemView_ViewBinding implements Unbinder {
    private ConsentItemView target;

    @UiThread
    public ConsentItemView_ViewBinding(ConsentItemView target, View source) {
        this.target = target;

        target.itemCheckBox = Utils.findRequiredViewAsType(source, R.id.consent_check_box, "field 'itemCheckBox'", AppCompatCheckBox.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.consent_text_view, "field 'itemText'", HtmlTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ConsentItemView target = this.target;
        // A second unbind throws rather than passing silently, because the first call already
        // cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemCheckBox = null;
        target.itemText = null;
    }
}
