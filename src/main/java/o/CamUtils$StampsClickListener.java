/*
 * Opens stamp card details when a stamps button or card body is tapped, after logging a card-open
 * event with the program name and loyalty ID.
 */
package o;

import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;

public final class CamUtils$StampsClickListener extends DebouncedClickListener {
    final CamUtils.CardInfo cardInfo;
    final CamUtils camUtils;

    CamUtils$StampsClickListener(CamUtils.CardInfo cardInfo, CamUtils camUtils, boolean appUpdateRequired) {
        this.cardInfo = cardInfo;
        this.camUtils = camUtils;
        super(appUpdateRequired);
    }

    @Override
    public void onDebouncedClick() {
        Analytics.tracker.trackCardOpen(this.cardInfo.getProgramName(), this.cardInfo.getLoyaltyId());
        // The receipt flag is always false here, while the receipt listener passes the card's own
        // flag.
        StampCardDetailsActivity.start(CamUtils.getContext(this.camUtils), this.cardInfo.getLoyaltyId(), this.cardInfo.getCardId(), false);
    }
}
