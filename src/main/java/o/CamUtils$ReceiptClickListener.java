/*
 * Handles a tap on a card's receipt button. It records the click under the program name, then
 * opens the discount card through the navigator when the user information manager allows it.
 * Otherwise it starts the stamp card details screen with the card's own receipt flag.
 */
package o;

import pl.ixvenia.datasource.model.response.loyaltycard.enums.InputSource;
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;

public final class CamUtils$ReceiptClickListener extends DebouncedClickListener {
    final CamUtils.CardInfo cardInfo;
    final CamUtils camUtils;

    CamUtils$ReceiptClickListener(CamUtils.CardInfo cardInfo, CamUtils camUtils, boolean appUpdateRequired) {
        this.cardInfo = cardInfo;
        this.camUtils = camUtils;
        super(appUpdateRequired);
    }

    @Override
    public void onDebouncedClick() {
        Analytics.tracker.trackCardClick(this.cardInfo.getProgramName());
        // The early return keeps the two destinations exclusive; without it, both the discount
        // card and the stamp details screen would open on one tap.
        if (CamUtils.getUserInformationManager(this.camUtils).canOpenDiscountCard()) {
            this.camUtils.getNavigator().openDiscountCard(this.cardInfo.getLoyaltyId(), this.cardInfo.getDiscountId(), this.cardInfo.getDiscountType(), InputSource.DISCOUNT);
            return;
        }
        CamUtils.getContext(this.camUtils).startActivity(StampCardDetailsActivity.createIntent(CamUtils.getContext(this.camUtils), this.cardInfo.getLoyaltyId(), this.cardInfo.getCardId(), this.cardInfo.isReceipt()));
    }
}
