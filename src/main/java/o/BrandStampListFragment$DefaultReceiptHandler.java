/*
 * Opens the receipt list for the fragment's card when the receipt prompt's main action fires,
 * after logging the click. The list opens in its plain mode, with false and no prize or item id,
 * unlike the Standard reward path, which passes true with a prize and item.
 */
package o;

import app.ReceiptListActivity;
import android.content.Context;

final class BrandStampListFragment$DefaultReceiptHandler extends FunctionBase implements NoArgFunction {
    final BrandStampListFragment fragment;

    @Override
    public Object invoke() {
        openReceiptScreen();
        return UnitValue.INSTANCE;
    }

    public final void openReceiptScreen() {
        Analytics.TRACKER.trackReceiptRewardClicked();
        BrandStampListFragment brandStampListFragment = this.fragment;
        ReceiptListActivity.Companion starter = ReceiptListActivity.Companion;
        Context requireContext = brandStampListFragment.requireContext();
        NullChecks.checkExpression(requireContext, "");
        String cardId = BrandStampListFragment.getCardId(this.fragment);
        if (cardId == null) {
            NullChecks.throwUninitialized("");
            cardId = null;
        }
        ActivityStarter.start(brandStampListFragment, starter.newIntent(requireContext, cardId, false, null, null, null));
    }

    BrandStampListFragment$DefaultReceiptHandler(BrandStampListFragment brandStampListFragment) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.fragment = brandStampListFragment;
    }
}
