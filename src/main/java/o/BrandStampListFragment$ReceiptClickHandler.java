/*
 * Decides what a click on a receipt reward does, based on its subtype. Unique codes go straight to
 * the view model. Gift card vouchers and standard receipts first ask for confirmation when the
 * flag is set; otherwise they claim the voucher or open the receipt list for the reward.
 */
package o;

import app.ReceiptListActivity;
import android.content.Context;

import pl.ixvenia.datasource.model.response.loyaltycard.RewardReceiptStandard;

final class BrandStampListFragment$ReceiptClickHandler extends FunctionBase implements SixArgFunction {
    final BrandStampListFragment fragment;

    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        // The fourth argument is unboxed, so a null Boolean fails before the switch is reached.
        onReceiptClicked((RewardReceiptStandard.ReceiptSubtype) first, (String) second, (String) third, ((Boolean) fourth).booleanValue(), (String) fifth, (String) sixth);
        return UnitValue.INSTANCE;
    }

    public final void onReceiptClicked(RewardReceiptStandard.ReceiptSubtype receiptSubtype, String prizeId, String itemId, boolean needsConfirmation, String title, String message) {
        NullChecks.checkParameter(receiptSubtype, "");
        NullChecks.checkParameter(prizeId, "");
        NullChecks.checkParameter(itemId, "");
        // Subtypes other than the three handled here do nothing.
        switch (receiptSubtype) {
            case UniqueCode:
                // needsConfirmation is ignored for unique codes; note that the view model gets
                // itemId before prizeId.
                BrandStampListFragment.getViewModel(this.fragment).sendAction(itemId, prizeId);
                return;
            case GiftCardVoucher:
                if (needsConfirmation) {
                    // Confirming this dialog runs the fragment's confirm handler, which opens the
                    // receipt list rather than calling receiveVoucher.
                    BrandStampListFragment.showConfirmationDialog(this.fragment, prizeId, itemId, title, message);
                    return;
                } else {
                    BrandStampListFragment.getViewModel(this.fragment).receiveVoucher(itemId, prizeId);
                    return;
                }
            case Standard:
                // The click is logged before the confirmation choice, so it counts even when a
                // dialog follows.
                Analytics.TRACKER.trackStandardReceiptClicked();
                if (needsConfirmation) {
                    BrandStampListFragment.showConfirmationDialog(this.fragment, prizeId, itemId, title, message);
                    return;
                }
                BrandStampListFragment brandStampListFragment = this.fragment;
                ReceiptListActivity.Companion starter = ReceiptListActivity.Companion;
                Context requireContext = brandStampListFragment.requireContext();
                NullChecks.checkExpression(requireContext, "");
                String cardId = BrandStampListFragment.getCardId(this.fragment);
                if (cardId == null) {
                    NullChecks.throwUninitialized("");
                    cardId = null;
                }
                // Passing true with the prize and item ids opens the receipt list for this reward,
                // unlike the prompt handler's false with no ids.
                ActivityStarter.start(brandStampListFragment, starter.newIntent(requireContext, cardId, true, prizeId, itemId, null));
                return;
            default:
                return;
        }
    }

    BrandStampListFragment$ReceiptClickHandler(BrandStampListFragment brandStampListFragment) {
        super(6);
        this.fragment = brandStampListFragment;
    }
}
