/*
 * Shows a single consent entry: an expandable HTML text, a checkbox shown only for selectable
 * models, and an input layout used to display the validation error. A check change validates the
 * item first and then notifies the one optional listener. Saving, validation and the required
 * check all read the model passed to setConsent, so that call has to come first with a non-null
 * model.
 */
package pl.ixvenia.core.platform.view.views.consent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import o.ExpandableHtmlTextView;
import o.LinkListener;
import o.LinkTarget;

import pl.ixvenia.datasource.model.response.consent.ConsentSaveItemModel;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentItemModel;
import pl.ixvenia.prd.R;

public class GoodieConsentItem extends LinearLayout {

    @BindView(R.id.consent_check_box)
    AppCompatCheckBox checkBox;

    @BindView(R.id.consent_text_view)
    ExpandableHtmlTextView expandableHtmlText;

    @BindView(R.id.consent_input_layout)
    TextInputLayout textInputLayout;

    private GoodieConsentItemModel itemVM;

    /**
     * Only one listener is held at a time; setOnCheckChangeListener replaces it, and null turns
     * notifications off.
     */
    private OnCheckChangeListener changeListener;

    public GoodieConsentItem(Context context) {
        super(context);
        initViews();
    }

    public GoodieConsentItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GoodieConsentItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = LinearLayout.inflate(getContext(), R.layout.goodie_consent_item, this);
        ButterKnife.bind(this, view);
        // When the input layout holds more than one child, its first child is hidden; with a
        // single child nothing is hidden.
        if (textInputLayout.getChildCount() > 1)
            textInputLayout.getChildAt(0).setVisibility(GONE);
    }

    public void setConsent(GoodieConsentItemModel model, @Nullable LinkListener<? super Boolean, ? super String, LinkTarget> linkListener) {
        // A null model leaves the previous texts, checkbox and listener in place.
        if (model == null)
            return;
        itemVM = model;
        expandableHtmlText.setTexts(model.getShortDescription(), itemVM.getLongDescription(), linkListener);
        if (itemVM.getIsSelectable()) {
            checkBox.setVisibility(VISIBLE);
            // The checkbox is only ever set to checked here, never cleared, so an item given a new
            // model keeps its earlier checked state. Because this runs before the listener is
            // attached, the default check neither validates nor notifies.
            if (itemVM.getIsSelectedByDefault()) {
                checkBox.setChecked(true);
            }
            // The lambda captures this call's model, so the listener reports the model that was
            // current when it was attached.
            checkBox.setOnCheckedChangeListener((compoundButton, checked) -> onCheckedChanged(model, compoundButton, checked));
        } else {
            checkBox.setVisibility(GONE);
        }
    }

    private void onCheckedChanged(GoodieConsentItemModel item, CompoundButton compoundButton, boolean checked) {
        // Validation runs before the listener so the error display is already up to date when the
        // group reacts.
        validate();
        if (changeListener != null) {
            changeListener.onCheckChanged(item, checked);
        }
    }

    public ConsentSaveItemModel toSaveModel() {
        // An entry that is not selectable is saved as agreed. A selectable one is agreed only when
        // checked: selectable and unchecked gives false.
        boolean isAgreed = !itemVM.getIsSelectable() || isChecked();
        return new ConsentSaveItemModel(isAgreed, itemVM.getId());
    }

    public void setCheckState(boolean state) {
        // Not-selectable items ignore this call, so their checkbox stays as setConsent left it.
        if (itemVM.getIsSelectable())
            checkBox.setChecked(state);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        changeListener = listener;
    }

    public boolean isRequiredSatisfied() {
        // False only when the item is required, selectable and unchecked; every other combination
        // counts as satisfied.
        return !itemVM.getIsRequired() || !itemVM.getIsSelectable() || checkBox.isChecked();
    }

    /**
     * Shows or clears the error in place as well as returning the result. The result is false only
     * for a required, selectable, unchecked item.
     */
    public boolean validate() {
        if (itemVM.getIsRequired() && itemVM.getIsSelectable()) {
            if (checkBox.isChecked()) {
                // The error is cleared and the normal checkbox drawable restored only while an
                // error is showing, so a valid item with no error is left untouched.
                if (textInputLayout.isErrorEnabled()) {
                    textInputLayout.setErrorEnabled(false);
                    textInputLayout.setError(null);
                    checkBox.setButtonDrawable(R.drawable.legendary_checkbox_bcg_selector);
                }
                return true;
            } else {
                // The error is shown only when the layout's counter is off, but false is returned
                // either way.
                if (!textInputLayout.isCounterEnabled()) {
                    textInputLayout.setErrorEnabled(true);
                    textInputLayout.setError(getContext().getString(R.string.loyalty_consent_validate_error_message));
                    checkBox.setButtonDrawable(R.drawable.checkbox_error);
                }
                return false;
            }
        } else {
            return true;
        }
    }

    public interface OnCheckChangeListener {
        void onCheckChanged(GoodieConsentItemModel item, boolean checked);
    }
}
