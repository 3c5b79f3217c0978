/*
 * Click handler for use taps: it logs a card-open event with the program name and id, then starts
 * the card details screen built by CardDetailsActivity.Companion.createIntent.
 */
package o;

import android.content.Context;

public final class ProgramCardView$UseClickListener extends common.UpdateAwareClickListener {
    final ProgramCardPresenter.CardDetails cardDetails;
    final ProgramCardPresenter programCardView;

    ProgramCardView$UseClickListener(ProgramCardPresenter.CardDetails cardDetails, ProgramCardPresenter programCardView, boolean appUpdateRequired) {
        super(appUpdateRequired);
        this.cardDetails = cardDetails;
        this.programCardView = programCardView;
    }

    @Override
    public void onClicked() {
        LoyaltyAnalytics.INSTANCE.trackCardOpen(this.cardDetails.getProgramName(), this.cardDetails.getId());
        Context context = ProgramCardPresenter.access$getContext(this.programCardView);
        Context intentContext = ProgramCardPresenter.access$getContext(this.programCardView);
        String cardId = this.cardDetails.getCardId();
        String id = this.cardDetails.getId();
        // createIntent takes cardId first and id second, the reverse of the order
        // StampCardDetailsActivity.start receives them.
        context.startActivity(CardDetailsActivity.Companion.createIntent(intentContext, cardId, id));
    }
}
