/*
 * Relays every ad lifecycle callback and app event from a banner ad to a mediation banner
 * listener. Each call puts the owning adapter first, so the listener can tell which adapter raised
 * the event. Both references are set once in the constructor, and every callback reads them
 * without keeping any other state.
 */
package o;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.ads.zzbcn;

@VisibleForTesting
public final class BannerListenerForwarder extends AdListener implements AppEventListener, zzbcn {
    @VisibleForTesting
    final AbstractAdViewAdapter adapter;
    @VisibleForTesting
    final MediationBannerListener listener;

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked(this.adapter);
    }

    @Override
    public final void onAdClosed() {
        this.listener.onAdClosed(this.adapter);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The load error object is passed on as the same reference, so the listener sees exactly
        // the code and message the ad reported.
        this.listener.onAdFailedToLoad(this.adapter, loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        this.listener.onAdLoaded(this.adapter);
    }

    @Override
    public final void onAdOpened() {
        this.listener.onAdOpened(this.adapter);
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        // The two app event strings go through unchanged and in the same order, after the adapter,
        // to the listener's zza method.
        this.listener.zza(this.adapter, str, str2);
    }

    public BannerListenerForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationBannerListener mediationBannerListener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationBannerListener;
    }
}
