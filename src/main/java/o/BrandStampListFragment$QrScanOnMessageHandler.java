/*
 * Opens the reward QR scanner for a standard reward. Both ids are checked and the scanner open is
 * logged, then the intent is built with the second id first, followed by the first id, the
 * fragment's card id and false.
 */
package o;

import android.content.Context;

import pl.ixvenia.feature.loyaltycard.screen.stamps.qrscanner.reward.RewardQRScannerActivity;

final class BrandStampListFragment$QrScanOnMessageHandler extends FunctionBase implements TwoArgFunction {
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
        String uuid = BrandStampListFragment.getCardId(this.fragment);
        if (uuid == null) {
            NullChecks.throwUninitialized("");
            uuid = null;
        }
        // Unlike the other scanner handlers, this one starts the intent directly through
        // startActivity, with no check of the returned intent and no ActivityStarter.
        brandStampListFragment.startActivity(RewardQRScannerActivity.newIntent(context, alphaNumeric, prizeId, uuid, false));
    }

    BrandStampListFragment$QrScanOnMessageHandler(BrandStampListFragment brandStampListFragment) {
        super(2);
        this.fragment = brandStampListFragment;
    }
}
