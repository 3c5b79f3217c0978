/*
 * Opens the gift-card receive screen for a stored thank-you model when invoked. The fragment
 * passes it as the details click listener of its preview view. Invoking it runs the launch and
 * returns Unit, as a no-argument Kotlin function must.
 */
package o;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailEntity;

final class ThankYouDetailsAction extends Lambda implements Function0 {
    final ThankYouDetailsFragment fragment;
    final GiftCardDetailEntity.GiftCardDetailThankYouModel model;

    ThankYouDetailsAction(ThankYouDetailsFragment thankYouDetailsFragment, GiftCardDetailEntity.GiftCardDetailThankYouModel giftCardDetailThankYouModel) {
        super(0);
        this.fragment = thankYouDetailsFragment;
        this.model = giftCardDetailThankYouModel;
    }

    @Override
    public Object invoke() {
        openThankYou();
        return Unit.INSTANCE;
    }

    public final void openThankYou() {
        Fragment thankYouDetailsFragment = this.fragment;
        ReceiveGiftCardActivity.Launcher giftCardIntentFactory = ReceiveGiftCardActivity.LAUNCHER;
        // requireContext throws if the fragment is no longer attached, so this must run while the
        // fragment is alive, as it is during a click on its view.
        Context requireContext = thankYouDetailsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "");
        thankYouDetailsFragment.startActivity(giftCardIntentFactory.createIntent(requireContext, this.model.getState(), true));
    }
}
