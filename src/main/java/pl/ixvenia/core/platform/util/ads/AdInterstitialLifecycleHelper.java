/*
 * Loads and shows a single Ad Manager interstitial tied to a lifecycle, and passes load failure,
 * show and dismissal to the callbacks the caller supplies. loadAd records the screen name and
 * fetches an ad. When the load succeeds, the ad is stored and its full-screen callback is
 * attached. showAd either displays the stored ad or, when none is ready, finishes at once through
 * onCompleted. The ad reference is cleared once the ad is shown or when a load fails, so each
 * loaded ad is displayed at most once and loadAd must run again before the next show.
 */
package pl.ixvenia.core.platform.util.ads;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import common.AppLogger;
import common.Callback;
import common.Outcome;
import common.ResultListener;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdInterstitialLifecycleHelper implements LifecycleObserver {

    /**
     * Set only by a successful load and cleared on load failure or once shown; showAd treats null
     * as not ready.
     */
    private AdManagerInterstitialAd interstitialAd;
    /**
     * Passed to onShown and onDismissed; each loadAd call replaces it, and an unset value is
     * reported as an empty string.
     */
    private String screenName;
    private final Callback<Outcome> onFailure;
    /**
     * Replaced on every showAd call and read later by the full-screen callbacks, so it always
     * belongs to the most recent show attempt.
     */
    private Callback<Outcome> onCompleted;
    private final ResultListener<String, Outcome> onShown;
    private final ResultListener<String, Outcome> onDismissed;

    /**
     * Registers this helper as an observer of the given lifecycle during construction; the
     * callbacks may be null and each is checked before it is invoked.
     */
    public AdInterstitialLifecycleHelper(Lifecycle lifecycle, Callback<Outcome> onFailure, ResultListener<? super String, Outcome> onShown, ResultListener<? super String, Outcome> onDismissed) {
        this.onFailure = onFailure;
        // The cast narrows the wildcard listener so the screen name String can be handed to
        // invoke.
        this.onShown = (ResultListener<String, Outcome>) onShown;
        this.onDismissed = (ResultListener<String, Outcome>) onDismissed;
        lifecycle.addObserver(this);
    }

    public AdInterstitialLifecycleHelper(Lifecycle lifecycle, Callback<Outcome> onFailure, ResultListener<? super String, Outcome> onShown, ResultListener<? super String, Outcome> onDismissed, int defaults, DefaultConstructorMarker marker) {
        // When bit value 2 is set in defaults, onFailure is replaced with null whatever was
        // passed; the other arguments go through unchanged and marker is not read.
        this(lifecycle, (defaults & 2) != 0 ? null : onFailure, onShown, onDismissed);
    }

    public final void loadAd(Context context, String screenName, String adId, AdManagerAdRequest adManagerAdRequest) {
        // Stored before loading so that the show and dismiss callbacks for this ad report this
        // screen.
        this.screenName = screenName;
        AdManagerInterstitialAd.load(context, adId, adManagerAdRequest, new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AppLogger.INSTANCE.error(loadAdError.getMessage());
                // Clearing any earlier ad means a following showAd completes at once instead of
                // showing an older ad.
                AdInterstitialLifecycleHelper.this.interstitialAd = null;
                Callback position = AdInterstitialLifecycleHelper.this.onFailure;
                if (position != null) {
                    position.invoke();
                }
            }

            @Override
            public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                AppLogger.INSTANCE.info("InterstitialAd was loaded");
                AdInterstitialLifecycleHelper.this.interstitialAd = interstitialAd;
                // The callback is attached to the ad just stored, so its events reach onShown,
                // onDismissed and onCompleted.
                AdInterstitialLifecycleHelper.this.setFullScreenCallback();
            }
        });
    }

    public final void showAd(Activity activity, Callback<Outcome> onCompleted) {
        // Stored first because, when an ad is shown, completion comes later from the dismiss or
        // show-failure callback rather than from this method.
        this.onCompleted = onCompleted;
        Outcome result;
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd == null) {
            result = null;
        } else {
            interstitialAd.show(activity);
            result = Outcome.SHOWN;
        }
        // No ad loaded yet: finish right away.
        if (result == null) {
            AppLogger.INSTANCE.info("The interstitial ad wasn't ready yet.");
            Callback<Outcome> completed = this.onCompleted;
            if (completed != null) {
                completed.invoke();
            }
        }
    }

    /**
     * Maps full-screen events to the caller's callbacks; does nothing if no ad is stored.
     */
    private final void setFullScreenCallback() {
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    AppLogger.INSTANCE.info("InterstitialAd was dismissed");
                    // Dismissal reports the screen name first and then ends the show through
                    // onCompleted, so onDismissed always fires before completion.
                    ResultListener position = AdInterstitialLifecycleHelper.this.onDismissed;
                    if (position != null) {
                        String str = AdInterstitialLifecycleHelper.this.screenName;
                        if (str == null) {
                            str = "";
                        }
                        position.invoke(str);
                    }
                    Callback position1 = AdInterstitialLifecycleHelper.this.onCompleted;
                    if (position1 != null) {
                        position1.invoke();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    AppLogger.INSTANCE.info("InterstitialAd failed to show: " + (adError == null ? null : adError.getMessage()));
                    // A show failure skips onDismissed but still calls onCompleted, so the caller
                    // is not left waiting for a completion.
                    Callback position = AdInterstitialLifecycleHelper.this.onCompleted;
                    if (position != null) {
                        position.invoke();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    AppLogger.INSTANCE.info("InterstitialAd showed fullscreen content");
                    ResultListener position = AdInterstitialLifecycleHelper.this.onShown;
                    if (position != null) {
                        String str = AdInterstitialLifecycleHelper.this.screenName;
                        if (str == null) {
                            str = "";
                        }
                        position.invoke(str);
                    }
                    // Dropping the reference once the ad is shown makes a second showAd before the
                    // next load finish immediately.
                    AdInterstitialLifecycleHelper.this.interstitialAd = null;
                }

                @Override
                public void onAdImpression() {
                    AppLogger.INSTANCE.info("InterstitialAd onAdImpression");
                }
            });
        }
    }
}
