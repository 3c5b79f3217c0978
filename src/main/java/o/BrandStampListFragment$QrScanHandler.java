/*
 * Opens the reward QR scanner for a piggy-bank reward, after checking both ids and logging the
 * scanner open. The scanner intent takes the second argument before the first, then the fragment's
 * card id and false. The intent is checked and then started through ActivityStarter.
 */
package o;

import android.content.Context;
import android.content.Intent;

import pl.ixvenia.feature.loyaltycard.screen.stamps.qrscanner.reward.RewardQRScannerActivity;

/**
 * Scanner handler for PiggyBankRewardBinder. Both ids must be non-null; cardId comes from the fragment's
 * arguments.
 */
final class BrandStampListFragment$QrScanHandler extends FunctionBase implements TwoArgFunction {
    final BrandStampListFragment fragment;

    @Override
    public Object invoke(Object first, Object second) {
        openScanner((String) first, (String) second);
        return UnitValue.INSTANCE;
    }

    public final void openScanner(String prizeId, String alphaNumeric) {
        NullChecks.checkParameter(prizeId, "");
        NullChecks.checkParameter(alphaNumeric, "");
        Analytics.TRACKER.trackQrScannerOpened();
        BrandStampListFragment brandStampListFragment = this.fragment;
        // getContext() may be null if the fragment is detached; it is passed on as is.
        Context context = brandStampListFragment.getContext();
        String cardId = BrandStampListFragment.getCardId(this.fragment);
        if (cardId == null) {
            NullChecks.throwUninitialized("");
            cardId = null;
        }
        // For prizeId "p" and alphaNumeric "a", the call is newIntent(context, "a", "p", cardId,
        // false).
        Intent scannerIntent = RewardQRScannerActivity.newIntent(context, alphaNumeric, prizeId, cardId, false);
        NullChecks.checkExpression(scannerIntent, "");
        ActivityStarter.start(brandStampListFragment, scannerIntent);
    }

    BrandStampListFragment$QrScanHandler(BrandStampListFragment brandStampListFragment) {
        // Arity 2 matches the two-argument invoke.
        super(2);
        this.fragment = brandStampListFragment;
    }
}
