/*
 * Binder for ConsentView. The constructor fills its four view fields by id from the source view
 * and fails if any is missing or of another type. It routes clicks on the less view to onLessClick
 * through ButterKnife's debouncing listener, which drops rapid repeat clicks. unbind clears every
 * bound field, removes the click listener and may run only once.
 */
package pl.ixvenia.feature.loyaltycard.ui.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import common.HtmlTextView;

import pl.ixvenia.prd.R;

public class ConsentView_ViewBinding implements Unbinder {
    private ConsentView target;

    private View lessTextView;

    @UiThread
    public ConsentView_ViewBinding(ConsentView target, View source) {
        this.target = target;

        target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.consent_input_layout, "field 'textInputLayout'", TextInputLayout.class);
        target.consentCheckBox = Utils.findRequiredViewAsType(source, R.id.consent_check_box, "field 'consentCheckBox'", AppCompatCheckBox.class);
        target.consentTextView = Utils.findRequiredViewAsType(source, R.id.consent_text_view, "field 'consentTextView'", HtmlTextView.class);
        target.consentItemContainer = Utils.findRequiredViewAsType(source, R.id.content_items_container, "field 'consentItemContainer'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.less_text_view, "method 'onLessClick'");
        // Kept only so unbind can detach the click listener.
        lessTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLessClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ConsentView target = this.target;
        // Unbinding twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textInputLayout = null;
        target.consentCheckBox = null;
        target.consentTextView = null;
        target.consentItemContainer = null;

        lessTextView.setOnClickListener(null);
        lessTextView = null;
    }
}
