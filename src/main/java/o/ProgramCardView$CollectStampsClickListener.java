/*
 * Click handler for collect-stamps taps: it logs a card-open event with the program name and id,
 * then starts StampCardDetailsActivity from the presenter's context with the id, the cardId and
 * false.
 */
package o;

import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;

public final class ProgramCardView$CollectStampsClickListener extends common.UpdateAwareClickListener {
    final ProgramCardPresenter.CardDetails cardDetails;
    final ProgramCardPresenter programCardView;

    ProgramCardView$CollectStampsClickListener(ProgramCardPresenter.CardDetails cardDetails, ProgramCardPresenter programCardView, boolean appUpdateRequired) {
        // The flag goes to the UpdateAwareClickListener base.
        super(appUpdateRequired);
        this.cardDetails = cardDetails;
        this.programCardView = programCardView;
    }

    @Override
    public void onClicked() {
        LoyaltyAnalytics.INSTANCE.trackCardOpen(this.cardDetails.getProgramName(), this.cardDetails.getId());
        StampCardDetailsActivity.start(ProgramCardPresenter.access$getContext(this.programCardView), this.cardDetails.getId(), this.cardDetails.getCardId(), false);
    }
}
