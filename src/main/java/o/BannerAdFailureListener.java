/*
 * Deprecated callback reporting that a mediation banner adapter failed to receive an ad, and why.
 */
package o;

import androidx.annotation.RecentlyNonNull;

import com.google.ads.mediation.MediationBannerAdapter;

@Deprecated
public interface BannerAdFailureListener {
    void onFailedToReceiveAd(@RecentlyNonNull MediationBannerAdapter<?, ?> adapter,
            @RecentlyNonNull AdTypes.FailureReason reason);
}
