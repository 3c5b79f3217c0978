/*
 * Holds the whole consent screen: setConsentList builds one group view per group model, and the
 * remaining methods go through those groups in order. They collect validity, find the screen
 * offset of the first unmet required consent, and gather save models. The screen type set
 * beforehand is attached to the save input. Groups come only from the last non-null list passed
 * in.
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
import pl.ixvenia.datasource.model.response.consent.ConsentSaveInput;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentGroupModel;
import pl.ixvenia.datasource.model.response.consent.GoodieConsentScreenType;
import pl.ixvenia.prd.R;

/**
 * Consent Layout.
 */
public class GoodieConsentView extends LinearLayout {

    /**
     * Stays Undefined unless setScreenType is called before toSaveInput.
     */
    private GoodieConsentScreenType screenType = GoodieConsentScreenType.Undefined;

    @BindView(R.id.consent_container)
    LinearLayout consentContainer;

    public GoodieConsentView(Context context) {
        super(context);
        initViews();
    }

    public GoodieConsentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GoodieConsentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View view = LinearLayout.inflate(getContext(), R.layout.consent_root_view, this);
        ButterKnife.bind(this, view);
    }

    public void setScreenType(GoodieConsentScreenType type) {
        screenType = type;
    }

    public void setConsentList(List<GoodieConsentGroupModel> consentGroupThree, @Nullable LinkListener<? super Boolean, ? super String, LinkTarget> linkListener) {
        // A null list keeps the groups already shown; any other list replaces all of them, and an
        // empty list leaves the screen with no groups.
        if (consentGroupThree == null)
            return;

        consentContainer.removeAllViews();

        for (GoodieConsentGroupModel consentGroup : consentGroupThree) {
            GoodieConsentGroup consentView = new GoodieConsentGroup(getContext());
            consentView.setConsentGroupModel(consentGroup, linkListener);
            consentContainer.addView(consentView);
        }
    }

    public boolean isValid() {
        boolean isContainerValid = true;
        // &= keeps going after a failure, so every group shows its errors in one pass.
        for (int i = 0; i < consentContainer.getChildCount(); i++) {
            if (consentContainer.getChildAt(i) instanceof GoodieConsentGroup)
                isContainerValid &= ((GoodieConsentGroup) consentContainer.getChildAt(i)).isValid();
        }
        return isContainerValid;
    }

    /**
     * Returns the first offset other than -1, in group order, so the topmost group with an error
     * decides; -1 means nothing is missing.
     */
    public int getFirstErrorOffset() {
        for (int i = 0; i < consentContainer.getChildCount(); i++) {
            if (consentContainer.getChildAt(i) instanceof GoodieConsentGroup) {
                int offset = ((GoodieConsentGroup) consentContainer.getChildAt(i)).getFirstErrorOffset();
                if (offset != -1)
                    return offset;
            }
        }
        return -1;
    }

    public ConsentSaveInput toSaveInput() {
        // Builds the save groups afresh on each call, so the result reflects the current checkbox
        // states.
        return new ConsentSaveInput(toSaveGroups(), screenType);
    }

    public List<ConsentSaveGroupModel> toSaveGroups() {
        List<ConsentSaveGroupModel> saveGroups = new ArrayList<>();
        for (int i = 0; i < consentContainer.getChildCount(); i++) {
            if (consentContainer.getChildAt(i) instanceof GoodieConsentGroup)
                saveGroups.add(((GoodieConsentGroup) consentContainer.getChildAt(i)).toSaveModel());
        }
        return saveGroups;
    }
}
