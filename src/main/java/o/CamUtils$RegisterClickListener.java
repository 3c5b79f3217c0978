/*
 * Handles a tap on a register button or card body. It records the click, then opens the discount
 * card when the user information manager permits it, and otherwise starts card registration.
 */
package o;

import pl.ixvenia.datasource.model.response.loyaltycard.enums.InputSource;
import pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity;

public final class CamUtils$RegisterClickListener extends DebouncedClickListener {
    final CamUtils.CardInfo cardInfo;
    final CamUtils camUtils;

    CamUtils$RegisterClickListener(CamUtils.CardInfo cardInfo, CamUtils camUtils, boolean appUpdateRequired) {
        this.cardInfo = cardInfo;
        this.camUtils = camUtils;
        super(appUpdateRequired);
    }

    @Override
    public void onDebouncedClick() {
        Analytics.tracker.trackCardClick(this.cardInfo.getProgramName());
        if (CamUtils.getUserInformationManager(this.camUtils).canOpenDiscountCard()) {
            this.camUtils.getNavigator().openDiscountCard(this.cardInfo.getLoyaltyId(), this.cardInfo.getDiscountId(), this.cardInfo.getDiscountType(), InputSource.DISCOUNT);
            return;
        }
        // Only the loyalty ID reaches the registration screen; the discount ID and type are read
        // only on the discount branch above, whose return keeps this line from also running.
        CamUtils.getContext(this.camUtils).startActivity(RegisterCardActivity.createIntent(CamUtils.getContext(this.camUtils), this.cardInfo.getLoyaltyId()));
    }
}
