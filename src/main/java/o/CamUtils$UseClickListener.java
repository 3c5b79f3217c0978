/*
 * Opens the card's use screen on tap, after logging a card-open event; the intent is built by
 * IntentFactory.
 */
package o;

public final class CamUtils$UseClickListener extends DebouncedClickListener {
    final CamUtils.CardInfo cardInfo;
    final CamUtils camUtils;

    CamUtils$UseClickListener(CamUtils.CardInfo cardInfo, CamUtils camUtils, boolean appUpdateRequired) {
        this.cardInfo = cardInfo;
        this.camUtils = camUtils;
        super(appUpdateRequired);
    }

    @Override
    public void onDebouncedClick() {
        Analytics.tracker.trackCardOpen(this.cardInfo.getProgramName(), this.cardInfo.getLoyaltyId());
        // IntentFactory receives the card ID before the loyalty ID, the reverse of the order used
        // by the other card listeners.
        CamUtils.getContext(this.camUtils).startActivity(IntentFactory.INSTANCE.createIntent(CamUtils.getContext(this.camUtils), this.cardInfo.getCardId(), this.cardInfo.getLoyaltyId()));
    }
}
