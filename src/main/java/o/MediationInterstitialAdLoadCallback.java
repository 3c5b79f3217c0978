/*
 * Adapts an interstitial load result to a mediation listener on behalf of the given adapter. A
 * failure is forwarded unchanged. On success the ad is stored on the adapter and given a
 * full-screen callback that reports to the same listener, and only then is the listener told of
 * the load.
 */
package o;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class MediationInterstitialAdLoadCallback extends InterstitialAdLoadCallback {
    @VisibleForTesting
    final AbstractAdViewAdapter adapter;
    @VisibleForTesting
    final MediationInterstitialListener listener;

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        this.listener.onAdFailedToLoad(this.adapter, loadAdError);
    }

    @Override
    public final void onAdLoaded(final InterstitialAd mInterstitialAd) {
        // Storing the ad first means the adapter already holds it when the listener's onAdLoaded
        // runs.
        this.adapter.mInterstitialAd = mInterstitialAd;
        mInterstitialAd.setFullScreenContentCallback(new AdapterFullScreenContentCallback(this.adapter, this.listener));
        this.listener.onAdLoaded(this.adapter);
    }

    public MediationInterstitialAdLoadCallback(final AbstractAdViewAdapter adapter, final MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }
}
