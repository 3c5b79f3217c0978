/*
 * Renders one consent with a header, an optional longer description, a master check box and, for
 * some consent types, a list of per-program item rows. setConsent picks a layout by consent type
 * in updateView. refreshText then shows the header or description with a clickable read-more link
 * built by applyReadLink. The two link spans and onLessClick share the expanded flag to switch
 * between collapsed and expanded text. The master check box and the item rows keep each other in
 * step through listeners, and toMarketingConsent reads the final choices into a MarketingConsent.
 */
package pl.ixvenia.feature.loyaltycard.ui.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import common.Analytics;
import o.LinkColorSpan;
import common.HtmlTextView;

import pl.ixvenia.datasource.model.response.loyaltycard.Consent;
import pl.ixvenia.datasource.model.response.loyaltycard.MarketingConsent;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.ConsentType;
import pl.ixvenia.prd.R;

public class ConsentView extends LinearLayout {

    private Consent consent;
    /**
     * Held as one instance so onItemChanged can detach it and then attach the same listener again.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = (button, checked) -> onParentChecked(button, checked);
    /**
     * Shared by readMoreSpan, readLessSpan and onLessClick; false means the collapsed text is
     * showing.
     */
    private boolean expanded;
    /**
     * Link used when item rows exist. Expanding shows the full text without a link (the
     * description, or the header when there is no description) and reveals the rows. Collapsing
     * restores the short text with the link and hides the rows.
     */
    private LinkColorSpan readMoreSpan = new LinkColorSpan() {
        @Override
        public void onClick(View view) {
            expanded = !expanded;
            if (expanded) {
                Analytics.trackConsentExpanded(consent.getId());
                if (TextUtils.isEmpty(consent.getDescription())) {
                    consentTextView.setHtml(consent.getHeader());
                } else {
                    consentTextView.setHtml(consent.getDescription());
                }
                consentItemContainer.setVisibility(VISIBLE);
            } else {
                String readMoreTxt = getResources().getString(R.string.loyalty_consent_read_more);
                if (TextUtils.isEmpty(consent.getHeader())) {
                    applyReadLink(consent.getDescription(), readMoreTxt, readMoreSpan);
                } else {
                    applyReadLink(consent.getHeader(), readMoreTxt, readMoreSpan);
                }
                consentItemContainer.setVisibility(GONE);
            }
        }
    };

    /**
     * Link used when there are no item rows but both header and description exist. It swaps
     * between the description with a read-less link and the header with a read-more link,
     * attaching itself each time so it keeps toggling.
     */
    private LinkColorSpan readLessSpan = new LinkColorSpan() {
        @Override
        public void onClick(View view) {
            expanded = !expanded;
            if (expanded) {
                String readLessTxt = getResources().getString(R.string.loyalty_consent_read_less);
                applyReadLink(consent.getDescription(), readLessTxt, readLessSpan);
            } else {
                String readMoreTxt = getResources().getString(R.string.loyalty_consent_read_more);
                applyReadLink(consent.getHeader(), readMoreTxt, readLessSpan);
            }
        }
    };

    @BindView(R.id.consent_input_layout)
    TextInputLayout textInputLayout;
    @BindView(R.id.consent_check_box)
    AppCompatCheckBox consentCheckBox;
    @BindView(R.id.consent_text_view)
    HtmlTextView consentTextView;
    @BindView(R.id.content_items_container)
    LinearLayout consentItemContainer;

    public ConsentView(Context context) {
        super(context);
        init(context);
    }

    public ConsentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConsentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.consent_view, this);
        ButterKnife.bind(this);
    }

    /**
     * A null consent is stored but leaves the views untouched.
     */
    public void setConsent(Consent consent) {
        this.consent = consent;
        if (consent != null) {
            updateView();
        }
    }

    public AppCompatCheckBox getConsentCheckBox() {
        return consentCheckBox;
    }

    /**
     * Collects one detail per ConsentItemView child, in container order, pairing its program id
     * with its checked state. Mandatory, optional and marketing types take the accepted flag from
     * the master check box. Statement types show no check box and are reported as accepted. Any
     * other type returns null.
     */
    public MarketingConsent toMarketingConsent() {
        List<MarketingConsent.MarketingConsentDetails> marketingConsentDetails = new ArrayList<>();

        for (int i = 0; i < consentItemContainer.getChildCount(); i++) {
            if (consentItemContainer.getChildAt(i) instanceof ConsentItemView) {
                ConsentItemView consentItem = (ConsentItemView) consentItemContainer.getChildAt(i);
                marketingConsentDetails.add(new MarketingConsent.MarketingConsentDetails(consentItem.getProgramId(), consentItem.isChecked()));
            }
        }

        switch (consent.getConsentType()) {
            case MarketingAgreement:
            case PersonalDataOptionalAgreement:
            case PersonalDataMandatoryAgreement:
                return new MarketingConsent(consent.getId(), marketingConsentDetails, consentCheckBox.isChecked());

            case PartnersStatement:
            case StatementRegulations:
                return new MarketingConsent(consent.getId(), marketingConsentDetails, true);
        }

        return null;
    }

    /**
     * Called from the master check box listener, so checking the master ticks every row and
     * unchecking it clears every row.
     */
    private void setAllItemsChecked(boolean checked) {
        for (int i = 0; i < consentItemContainer.getChildCount(); i++) {
            if (consentItemContainer.getChildAt(i) instanceof ConsentItemView) {
                ((ConsentItemView) consentItemContainer.getChildAt(i)).setChecked(checked);
            }
        }
    }

    /**
     * Stops at the first checked row; with no rows it returns false.
     */
    private boolean hasCheckedItem() {
        boolean checked = false;
        for (int i = 0; i < consentItemContainer.getChildCount(); i++) {
            if (consentItemContainer.getChildAt(i) instanceof ConsentItemView) {
                if (((ConsentItemView) consentItemContainer.getChildAt(i)).isChecked()) {
                    checked = true;
                    break;
                }
            }
        }
        return checked;
    }

    private void onParentChecked(CompoundButton button, boolean checked) {
        setAllItemsChecked(checked);
    }

    private void updateView() {
        // A consent with neither header nor description has nothing to show, so the whole view is
        // hidden.
        if (TextUtils.isEmpty(consent.getHeader()) && TextUtils.isEmpty(consent.getDescription())) {
            //hide view
            this.setVisibility(GONE);
        } else {
            switch (consent.getConsentType()) {
                case PartnersStatement:
                case StatementRegulations:
                    consentCheckBox.setVisibility(GONE);
                    // Statements only display text, so their items are removed from the consent's
                    // own list and refreshText takes its no-items branch.
                    if (consent.getItems() != null) {
                        consent.getItems().clear();
                    }
                    refreshText();
                    break;

                case PersonalDataMandatoryAgreement: {
                    consentCheckBox.setVisibility(VISIBLE);
                    if (consent.getItems() != null) {
                        consent.getItems().clear();
                    }
                    // Each change re-validates at once, so the error appears when the box is
                    // unchecked and clears when it is checked.
                    consentCheckBox.setOnCheckedChangeListener((checkBox, isChecked) -> {
                        onMandatoryChanged(checkBox, isChecked);
                    });
                    refreshText();
                }
                break;

                case MarketingAgreement:
                case PersonalDataOptionalAgreement:
                    consentCheckBox.setVisibility(VISIBLE);
                    if (consent.getItems() != null) {
                        // Adds one row per item; each row reports to onItemChanged so the master
                        // box follows the rows.
                        for (final Consent.ConsentItem item : consent.getItems()) {
                            ConsentItemView consentItemView = new ConsentItemView(getContext());
                            consentItemView.setConsentItem(item);
                            consentItemView.setOnCheckedChangeListener((button, checked) -> onItemChanged(button, checked));
                            // When the container already has children, index childCount - 1
                            // inserts each row before its last child, keeping that child at the
                            // end while the rows keep the items' order.
                            consentItemContainer.addView(consentItemView, consentItemContainer.getChildCount() - 1);
                        }
                        // The master listener is attached only when items exist, after the rows
                        // are in place.
                        consentCheckBox.setOnCheckedChangeListener(checkedChangeListener);
                    }
                    refreshText();
                    break;

                // Consent types with no case above are hidden.
                default:
                    this.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * The master listener is detached while syncing, or setChecked would fire onParentChecked and
     * force every row to the master's state. Example: with the master unchecked, the user checks
     * row A, so hasCheckedItem is true and the master becomes checked. With the listener still
     * attached, row B would also be checked.
     */
    private void onItemChanged(CompoundButton button, boolean checked) {
        consentCheckBox.setOnCheckedChangeListener(null);
        consentCheckBox.setChecked(hasCheckedItem());
        consentCheckBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    private void onMandatoryChanged(CompoundButton button, boolean checked) {
        validateMandatory();
    }

    /**
     * Chooses the starting, collapsed text. With no items, a header alone shows the header and a
     * description alone shows the description. When both exist, the header gets a read-more link
     * toggled by readLessSpan. With items, the header (or the description when the header is
     * empty) gets a link handled by readMoreSpan.
     */
    private void refreshText() {
        String readMoreTxt = getResources().getString(R.string.loyalty_consent_read_more);

        if (consent.getItems() == null || consent.getItems().isEmpty()) {
            // we do not have any consent items

            if (TextUtils.isEmpty(consent.getDescription())) {
                consentTextView.setHtml(consent.getHeader());
            } else if (TextUtils.isEmpty(consent.getHeader())) {
                consentTextView.setHtml(consent.getDescription());
            } else {
                applyReadLink(consent.getHeader(), readMoreTxt, readLessSpan);
            }
        } else {
            if (TextUtils.isEmpty(consent.getHeader())) {
                applyReadLink(consent.getDescription(), readMoreTxt, readMoreSpan);
            } else {
                applyReadLink(consent.getHeader(), readMoreTxt, readMoreSpan);
            }
        }
    }

    /**
     * Only the mandatory type can fail. When checked, it clears the error, restores the normal
     * check box drawable and returns true. When unchecked, it shows the error message and the
     * error drawable and returns false. Every other type returns true and leaves the error state
     * alone.
     */
    public boolean validateMandatory() {
        if (ConsentType.PersonalDataMandatoryAgreement.equals(consent.getConsentType())) { //item is mandatory
            if (consentCheckBox.isChecked()) {
                //no error
                textInputLayout.setErrorEnabled(false);
                textInputLayout.setError(null);
                consentCheckBox.setButtonDrawable(R.drawable.legendary_checkbox_bcg_selector);
                return true;
            } else {
                //error
                textInputLayout.setErrorEnabled(true);
                textInputLayout.setError(getContext().getString(R.string.loyalty_consent_validate_error_message));
                consentCheckBox.setButtonDrawable(R.drawable.checkbox_error);
                return false;
            }
        }
        return true;
    }

    /**
     * Resets expanded so the next read-more click expands again, hides the rows, and shows the
     * short text with readMoreSpan.
     */
    @OnClick(R.id.less_text_view)
    public void onLessClick() {
        String readMoreTxt = getResources().getString(R.string.loyalty_consent_read_more);
        // Collapses and clears the expanded flag.
        expanded = false;
        consentItemContainer.setVisibility(GONE);
        if (TextUtils.isEmpty(consent.getHeader())) {
            applyReadLink(consent.getDescription(), readMoreTxt, readMoreSpan);
        } else {
            applyReadLink(consent.getHeader(), readMoreTxt, readMoreSpan);
        }
    }

    /**
     * Appends readLink in a colored font after the text and renders the result as HTML. It then
     * finds the link's last occurrence in the rendered plain text and covers it with the clickable
     * span. lastIndexOf picks the appended link even when the text contains the same words.
     * Example: rendered text "Terms more" with readLink "more" gives pos 6 and a span from 6 to
     * 10.
     */
    private void applyReadLink(String description, String readLink, LinkColorSpan readClickableSpan) {
        String readDesc = description + " <font color=\"#00b0ff\">" + readLink + "</font>";

        if (!TextUtils.isEmpty(readDesc)) {
            consentTextView.setHtml(readDesc);

            // With an empty text the link text is shown but gets no click span.
            if (!TextUtils.isEmpty(description)) {
                int pos = consentTextView.getText().toString().lastIndexOf(readLink);

                // Text that is already spannable is marked in place; otherwise it is copied into a
                // SpannableStringBuilder so a span can be attached.
                if (consentTextView.getText() instanceof Spannable) {
                    Spannable spanable = (Spannable) consentTextView.getText();

                    spanable.setSpan(readClickableSpan, pos, pos + readLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    consentTextView.setText(spanable);
                } else {
                    SpannableStringBuilder ssb = new SpannableStringBuilder(consentTextView.getText());
                    ssb.setSpan(readClickableSpan, pos, pos + readLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    consentTextView.setText(ssb);
                }
            }
        }
    }
}
