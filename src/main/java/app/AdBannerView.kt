package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import pl.ixvenia.datasource.model.core.WidgetTab

/**
 * The banner of an ad widget: an ad view (the ads SDK's, here its stand-in, which loads none) for the ad
 * unit of the widget's view model, in the configured size (320 × 50 dp without one).
 */
class AdBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    private var adView: AdManagerAdView? = null
    private var onBannerLoaded: (() -> Unit)? = null
    private var onBannerLoadError: (() -> Unit)? = null

    fun setOnBannerLoadedListener(listener: () -> Unit) {
        onBannerLoaded = listener
    }

    fun setOnBannerLoadErrorListener(listener: () -> Unit) {
        onBannerLoadError = listener
    }

    /** Makes the ad view once, for the ad unit that the view model holds. */
    fun configure(owner: LifecycleOwner, viewModel: AdBannerViewModel, type: WidgetTab.Type, width: Int?, height: Int?) {
        viewModel.getState().observe(owner) { request ->
            if (adView == null) {
                adView = AdManagerAdView(context).apply {
                    adUnitId = request.unitId
                    setAdSizes(AdSize(width ?: 320, height ?: 50))
                    setAdListener(object : AdListener() {
                        override fun onAdLoaded() {
                            onBannerLoaded?.invoke()
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            onBannerLoadError?.invoke()
                        }
                    })
                }.also { addView(it) }
            }
        }
    }

    /** Asks for an ad; before configure has made the ad view there is nothing to load. */
    fun loadAd() {
        adView?.loadAd(AdManagerAdRequest.Builder().build())
    }
}
