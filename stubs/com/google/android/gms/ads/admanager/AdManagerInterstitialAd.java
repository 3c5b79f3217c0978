// Stand-in: Google Mobile Ads' AdManagerInterstitialAd (not served here); load never delivers an ad: it
// reports "no fill" (code 3) to the callback at once.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
            AdManagerInterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(3, "No fill."));
    }
}
