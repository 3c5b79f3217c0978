/*
 * Shows one ad-manager banner on a flyer page and reports its impressions, clicks and opens to
 * AdTracker. The ad unit, size, flyer and banner ids and brand name come in as fragment arguments
 * through newInstance. When the view is created, the lazily built ad view is moved into the
 * container and the view model is asked to load for the brand. The ad is only requested when the
 * observed state yields an AdRequestWrapper. Ad view callbacks set the loaded and failed flags,
 * hide the progress bar, and show a fallback ad on failure.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.microsoft.appcenter.crashes.Crashes
import pl.ixvenia.prd.R

class AdManagerFragment: BaseAdFragment(R.layout.fragment_flyer_page_ad_manager) {

    private lateinit var binding: FlyerPageAdManagerBinding

    private val viewModel: AdRequestLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        setEndState.extraCallback(this, null, AdRequestLoader::class, null)
    }

    private var adUnitId: String by argument()
    private var adSizeWidth: Int by argument()
    private var adSizeHeight: Int by argument()
    private var flyerId: String by argument()
    private var bannerId: String by argument()
    private var brandName: String by argument()

    /**
     * Guards logImpression so the impression is reported at most once between calls to
     * attachAdView, even though both onResume and onAdLoaded try to log it.
     */
    private var sessionRequested = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FlyerPageAdManagerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewVisibility.show(binding.progressBar)
        // A null content or a null wrapper skips loadAd, so the ad is only requested with a built
        // request.
        viewModel.state.observe(viewLifecycleOwner) { result ->
            (result.getContentIfNotHandled() as AdRequestWrapper?)?.let {
                adView.loadAd(it.adManagerAdRequest())
            }
        }
        // The observer is registered before attachAdView calls load, so the request that load
        // produces reaches the block above.
        attachAdView()
    }

    private fun attachAdView() {
        (adView.parent as? ViewGroup)?.removeView(adView)
        binding.adManagerContainer.addView(adView)
        // After addView the container has given the ad view layout params, so this cast finds a
        // non-null value.
        val adViewLayoutParams = adView.layoutParams as ViewGroup.LayoutParams
        adViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        adViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        adView.layoutParams = adViewLayoutParams
        // Starts every attach from a clean state, with no loaded or failed flag and no impression
        // sent yet.
        setAdLoaded(false)
        sessionRequested = false
        setAdFailed(false)
        viewModel.load(brandName)
    }

    override fun onAdsReset() {
    }

    override fun onResume() {
        super.onResume()
        logImpression()
        resumeAds()
    }

    override fun onPause() {
        super.onPause()
        pauseAds()
    }

    /**
     * Built on first access, which reads the argument delegates, so the arguments must already be
     * set.
     */
    private val adView: AdManagerAdView by lazy { createAdView() }

    private fun createAdView() =
        AdManagerAdView(requireContext()).also {
            it.adUnitId = adUnitId
            it.setAdSizes(AdSize(adSizeWidth, adSizeHeight))
            it.attach(
                onAdLoaded = {
                    setAdLoaded(true)
                    pauseAds()
                    ViewVisibility.hide(binding.progressBar)
                    logImpression()
                },
                onAdFailed = { errorCode ->
                    setAdFailed(true)
                    Crashes.trackError(Exception("Ad load failed error code $errorCode"))
                    ViewVisibility.hide(binding.progressBar)
                    if (isAdEnabled()) {
                        // fallbackAd() may return null, in which case nothing is shown.
                        fallbackAd()?.show()
                    }
                },
                onAdClicked = {
                    AdTracker.onAdClicked(flyerId, bannerId)
                },
                onAdOpened = {
                    AdTracker.onAdOpened(flyerId, bannerId)
                }
            )
        }

    private fun logImpression() {
        // Example: with ads and tracking enabled, onAdLoaded sends the impression, and the next
        // onResume finds sessionRequested true and sends nothing.
        if (isAdEnabled() && isTrackingEnabled() && !sessionRequested) {
            sessionRequested = true
            AdTracker.onAdImpression(flyerId, bannerId)
        }
    }

    companion object {
        /**
         * Stores every value through the argument delegates before the fragment is attached, so
         * they can be read later in onViewCreated.
         */
        fun newInstance(
            flyerId: String,
            bannerId: String,
            brandName: String,
            adUnitId: String,
            adSizeWidth: Int,
            adSizeHeight: Int
        ) =
            AdManagerFragment().apply {
                this.flyerId = flyerId
                this.bannerId = bannerId
                this.brandName = brandName
                this.adUnitId = adUnitId
                this.adSizeWidth = adSizeWidth
                this.adSizeHeight = adSizeHeight
            }
    }
}
