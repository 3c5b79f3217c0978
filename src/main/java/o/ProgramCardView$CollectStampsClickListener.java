package o;

import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;

/**
 * Handles collect stamps: logs the card open, then opens stamp details with id then cardId.
 */
public final class ProgramCardView$CollectStampsClickListener extends AppUpdateClickListener {
    final ProgramCardView.CardDetails cardDetails;
    final ProgramCardView programCardView;

    ProgramCardView$CollectStampsClickListener(ProgramCardView.CardDetails cardDetails, ProgramCardView programCardView, boolean appUpdateRequired) {
        super(appUpdateRequired);
        this.cardDetails = cardDetails;
        this.programCardView = programCardView;
    }

    @Override
    public void onClickAllowed() {
        LoyaltyAnalytics.INSTANCE.trackCardOpen(this.cardDetails.getProgramName(), this.cardDetails.getId());
        // false is passed to start as is for every card.
        StampCardDetailsActivity.start(ProgramCardView.access$getContext(this.programCardView), this.cardDetails.getId(), this.cardDetails.getCardId(), false);
    }
}
