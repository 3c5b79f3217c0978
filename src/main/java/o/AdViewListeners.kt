package o

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

/** Hands the banner's callbacks on to the ad page's functions (the error code on a failed load). */
fun AdManagerAdView.attach(
    onAdLoaded: () -> Unit,
    onAdFailed: (Int) -> Unit,
    onAdClicked: () -> Unit,
    onAdOpened: () -> Unit
) {
    setAdListener(object : AdListener() {
        override fun onAdLoaded() = onAdLoaded()
        override fun onAdFailedToLoad(error: LoadAdError) = onAdFailed(error.code)
        override fun onAdClicked() = onAdClicked()
        override fun onAdOpened() = onAdOpened()
    })
}
