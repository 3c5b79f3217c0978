/*
 * Handles a click on a flyer item by asking the fragment's interstitial ad helper to show an ad,
 * instead of opening the flyer directly. An AdShowRunnable is passed along, and it opens or queues
 * the flyer afterwards.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.core.platform.util.ads.AdInterstitialLifecycleHelper;

final class AdLoadCallback extends getLinearY implements MotionKeyPosition {
    final FlyersWorldFragment fragment;

    AdLoadCallback(FlyersWorldFragment flyersWorldFragment) {
        super(1);
        this.fragment = flyersWorldFragment;
    }

    @Override
    public Object invoke(Object value) {
        onFlyerSelected((FlyerBanner) value);
        return Unit.INSTANCE;
    }

    /**
     * Requires a non-null banner. requireActivity throws when the fragment is not attached to an
     * activity, so this must run while it is attached.
     */
    public final void onFlyerSelected(FlyerBanner flyerBanner) {
        Intrinsics.checkNotNullParameter(flyerBanner, "");
        AdInterstitialLifecycleHelper helper = FlyersWorldFragment.access$getAdHelper(this.fragment);
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "");
        helper.showAd(requireActivity, new AdShowRunnable(this.fragment, flyerBanner));
    }
}
