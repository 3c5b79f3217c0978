/*
 * A single row for one consent item. It inflates its layout into itself, binds the check box and
 * HTML text view through ButterKnife, and shows the item's description as HTML. The parent
 * attaches a check listener, reads or sets the checked state, and reads back the program id to
 * collect choices per program.
 */
package pl.ixvenia.feature.loyaltycard.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.HtmlTextView;

import pl.ixvenia.datasource.model.response.loyaltycard.Consent;
import pl.ixvenia.prd.R;

public class ConsentItemView extends LinearLayout {

    private Consent.ConsentItem consentItem;

    @BindView(R.id.consent_check_box)
    AppCompatCheckBox itemCheckBox;
    @BindView(R.id.consent_text_view)
    HtmlTextView itemText;

    public ConsentItemView(Context context) {
        super(context);
        init(context);
    }

    public ConsentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConsentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here, so the child views are bound before any setter runs. Binding
     * must follow inflation because the lookups search the inflated children.
     */
    private void init(Context context) {
        inflate(context, R.layout.consent_item_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Keeps the item for getProgramId. A null description leaves the text view's current content
     * unchanged.
     */
    public void setConsentItem(Consent.ConsentItem consentItem) {
        this.consentItem = consentItem;
        if (consentItem.getDescription() != null) {
            itemText.setHtml(consentItem.getDescription());
        }
    }

    /**
     * setConsentItem must be called first, since consentItem starts out null.
     */
    public String getProgramId() {
        return consentItem.getProgramId();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        itemCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public void setChecked(boolean checked) {
        itemCheckBox.setChecked(checked);
    }

    public boolean isChecked() {
        return itemCheckBox.isChecked();
    }
}
