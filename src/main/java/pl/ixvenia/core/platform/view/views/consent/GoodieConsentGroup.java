/*
 * Builds a consent group from a group model: one header item bound to the group model itself, plus
 * one child item per entry in the model's child list, placed in a separate container. Checking the
 * header copies its state to every selectable child. When the group is selectable, changing a
 * child sets the header to whether any child is checked. Validation, save-model building and
 * error-offset lookup visit both the header and the children. setConsentGroupModel must run with a
 * non-null model before those calls, because the items read the model they were given there.
 */
package pl.ixvenia.core.platform.view.views.consent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import o.LinkListener;
import o.LinkTarget;

import pl.ixvenia.datasource.model.response.consent.ConsentSaveGroupModel;
import pl.ixvenia.datasource.model.response.consent.ConsentSaveItemModel;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentGroupModel;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentItemModel;
import pl.ixvenia.prd.R;

public class GoodieConsentGroup extends LinearLayout {

    /**
     * Header item for the whole group; ButterKnife fills it in bindViews, so it is null until
     * inflation has run.
     */
    @BindView(R.id.consent_item)
    GoodieConsentItem consentItem;

    @BindView(R.id.consent_items_container)
    LinearLayout consentItemsContainer;

    /**
     * Last non-null model passed to setConsentGroupModel; its selectable flag decides whether
     * children report back to the header.
     */
    private GoodieConsentGroupModel groupModel;

    /**
     * Kept in a field so onChildCheckChanged can detach this listener and then reattach the same
     * instance afterwards.
     */
    private GoodieConsentItem.OnCheckChangeListener itemListener = this::onItemCheckChanged;

    public GoodieConsentGroup(Context context) {
        super(context);
        bindViews();
    }

    public GoodieConsentGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews();
    }

    public GoodieConsentGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindViews();
    }

    private void bindViews() {
        View view = LinearLayout.inflate(getContext(), R.layout.goodie_consent_group, this);
        ButterKnife.bind(this, view);
    }

    public void setConsentGroupModel(GoodieConsentGroupModel consentGroupModel, @Nullable LinkListener<? super Boolean, ? super String, LinkTarget> linkListener) {
        // A null model leaves the view as it was, including any children from an earlier call.
        if (consentGroupModel == null)
            return;
        groupModel = consentGroupModel;
        // The group model is passed where an item model is expected, so the header shows the
        // group's own texts and checkbox.
        consentItem.setConsent(consentGroupModel, linkListener);
        consentItem.setOnCheckChangeListener(itemListener);
        // Removes children from an earlier call so that calling this again neither adds duplicates
        // nor keeps them for a model without children.
        consentItemsContainer.removeAllViews();
        // The container is only ever made visible here; for a null or empty child list its
        // visibility is left unchanged.
        if (groupModel.getChildList() != null && !groupModel.getChildList().isEmpty()) {
            consentItemsContainer.setVisibility(VISIBLE);

            for (GoodieConsentItemModel consentItemModel : groupModel.getChildList()) {
                // This local hides the consentItem field, so inside the loop the name means the
                // new child, not the header.
                GoodieConsentItem consentItem = new GoodieConsentItem(getContext());
                consentItem.setConsent(consentItemModel, linkListener);
                // Children get a listener only in a selectable group; otherwise toggling a child
                // never updates the header. The header's own listener is attached either way.
                if (groupModel.getIsSelectable())
                    consentItem.setOnCheckChangeListener(this::onChildCheckChanged);
                consentItemsContainer.addView(consentItem);
            }
        }
    }

    private void onChildCheckChanged(GoodieConsentItemModel itemModel, boolean checked) {
        // The header's listener is detached so that setting the header does not run setAllChecked.
        // Example: children A and B are both unchecked and the user checks A. The header becomes
        // checked, and with the listener still attached B would be checked too.
        consentItem.setOnCheckChangeListener(null);
        consentItem.setCheckState(hasAnyChecked());
        consentItem.setOnCheckChangeListener(itemListener);
    }

    public ConsentSaveGroupModel toSaveModel() {
        // The save model pairs the header's result with one result per child, in container order.
        ConsentSaveGroupModel groupModel = new ConsentSaveGroupModel(consentItem.toSaveModel());
        List<ConsentSaveItemModel> saveItemModels = new ArrayList<>();
        for (int i = 0; i < consentItemsContainer.getChildCount(); i++) {
            if (consentItemsContainer.getChildAt(i) instanceof GoodieConsentItem)
                saveItemModels.add(((GoodieConsentItem) consentItemsContainer.getChildAt(i)).toSaveModel());
        }
        groupModel.setItems(saveItemModels);
        return groupModel;
    }

    public boolean isValid() {
        boolean isGroupValid = true;
        for (int i = 0; i < consentItemsContainer.getChildCount(); i++) {
            if (consentItemsContainer.getChildAt(i) instanceof GoodieConsentItem)
                isGroupValid &= ((GoodieConsentItem) consentItemsContainer.getChildAt(i)).validate();
        }
        isGroupValid &= consentItem.validate();
        return isGroupValid;
    }

    /**
     * Returns the on-screen Y of the first unsatisfied required item, checking the header first,
     * then children in order, minus the standard margin. For example, an item at y=800 with a 16
     * px margin gives 784. Returns -1 when all are satisfied.
     */
    public int getFirstErrorOffset() {
        if (!consentItem.isRequiredSatisfied()) {
            int[] location = {0, 0};
            consentItem.getLocationOnScreen(location);
            return location[1] - getContext().getResources().getDimensionPixelSize(R.dimen.standard_margin);
        }
        for (int i = 0; i < consentItemsContainer.getChildCount(); i++) {
            if (consentItemsContainer.getChildAt(i) instanceof GoodieConsentItem) {
                GoodieConsentItem item = (GoodieConsentItem) consentItemsContainer.getChildAt(i);
                if (!item.isRequiredSatisfied()) {
                    int[] location = {0, 0};
                    item.getLocationOnScreen(location);
                    return location[1] - getContext().getResources().getDimensionPixelSize(R.dimen.standard_margin);
                }
            }
        }
        return -1;
    }

    private void onItemCheckChanged(GoodieConsentItemModel item, boolean checked) {
        setAllChecked(checked);
    }

    /**
     * Children that are not selectable ignore setCheckState. Each selectable child whose state
     * changes fires its listener, which sets the header again from hasAnyChecked.
     */
    private void setAllChecked(boolean checked) {
        for (int i = 0; i < consentItemsContainer.getChildCount(); i++) {
            if (consentItemsContainer.getChildAt(i) instanceof GoodieConsentItem) {
                GoodieConsentItem item = (GoodieConsentItem) consentItemsContainer.getChildAt(i);
                item.setCheckState(checked);
            }
        }
    }

    /**
     * Returns at the first checked child; with no children the result is false.
     */
    private boolean hasAnyChecked() {
        for (int i = 0; i < consentItemsContainer.getChildCount(); i++) {
            if (consentItemsContainer.getChildAt(i) instanceof GoodieConsentItem) {
                GoodieConsentItem item = (GoodieConsentItem) consentItemsContainer.getChildAt(i);
                if (item.isChecked())
                    return true;
            }
        }
        return false;
    }
}
