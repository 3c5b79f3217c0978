/*
 * Opens the reward QR scanner for a scan reward from ScanRewardBinder. The steps match
 * QrScanHandler: check both ids, log, read the card id, then build, check and start the intent.
 */
package o;

import android.content.Context;
import android.content.Intent;

import pl.ixvenia.feature.loyaltycard.screen.stamps.qrscanner.reward.RewardQRScannerActivity;

final class BrandStampListFragment$QrScanOnNavigationHandler extends FunctionBase implements TwoArgFunction {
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
        Context context = brandStampListFragment.getContext();
        String cardId = BrandStampListFragment.getCardId(this.fragment);
        // A null card id, left when the fragment had no arguments, goes to
        // NullChecks.throwUninitialized before the intent is built.
        if (cardId == null) {
            NullChecks.throwUninitialized("");
            cardId = null;
        }
        // The argument order differs from openScanner's own: alphaNumeric comes before prizeId.
        Intent scannerIntent = RewardQRScannerActivity.newIntent(context, alphaNumeric, prizeId, cardId, false);
        NullChecks.checkExpression(scannerIntent, "");
        ActivityStarter.start(brandStampListFragment, scannerIntent);
    }

    BrandStampListFragment$QrScanOnNavigationHandler(BrandStampListFragment brandStampListFragment) {
        super(2);
        this.fragment = brandStampListFragment;
    }
}
