/*
 * Click handler for register taps: it logs a register click, then opens the card through the
 * presenter's navigator for a logged-in user, or otherwise starts RegisterCardActivity with only
 * the card id.
 */
package o;

import android.content.Context;

import pl.ixvenia.datasource.model.response.loyaltycard.enums.InputSource;
import pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity;

public final class ProgramCardView$RegisterClickListener extends common.UpdateAwareClickListener {
    final ProgramCardPresenter.CardDetails cardDetails;
    final ProgramCardPresenter programCardView;

    ProgramCardView$RegisterClickListener(ProgramCardPresenter.CardDetails cardDetails, ProgramCardPresenter programCardView, boolean appUpdateRequired) {
        super(appUpdateRequired);
        this.cardDetails = cardDetails;
        this.programCardView = programCardView;
    }

    @Override
    public void onClicked() {
        LoyaltyAnalytics.INSTANCE.trackRegisterClick(this.cardDetails.getProgramName());
        // The login state is read at tap time, not when the listener is built, so logging in after
        // the card is laid out changes which branch runs.
        if (ProgramCardPresenter.access$getUserInformationManager(this.programCardView).isLoggedIn()) {
            String id = this.cardDetails.getId();
            String tag = this.cardDetails.getTag();
            InputSource inputSource = InputSource.MALL;
            // This branch sends the id, the tag and InputSource.MALL, then returns, so the
            // registration screen is not also started.
            LoyaltyCardNavigator.DefaultImpls.openCard$default(this.programCardView.getNavigator(), id, tag, null, inputSource, 4, null);
            return;
        }
        Context context = ProgramCardPresenter.access$getContext(this.programCardView);
        Context intentContext = ProgramCardPresenter.access$getContext(this.programCardView);
        String id = this.cardDetails.getId();
        context.startActivity(RegisterCardActivity.createIntent(intentContext, id));
    }
}
