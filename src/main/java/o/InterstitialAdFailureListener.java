/*
 * Deprecated callback reporting that a mediation interstitial adapter failed to receive an ad, and
 * why.
 */
package o;

import androidx.annotation.RecentlyNonNull;

import com.google.ads.mediation.MediationInterstitialAdapter;

@Deprecated
public interface InterstitialAdFailureListener {
    void onFailedToReceiveAd(@RecentlyNonNull MediationInterstitialAdapter<?, ?> adapter,
            @RecentlyNonNull AdTypes.FailureReason reason);
}
