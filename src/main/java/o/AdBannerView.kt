/*
 * Hosts one Ad Manager banner in a frame that spans the parent's width and is sized to the slot's
 * height. bindAd sizes the frame, observes the slot model's ad requests and loads each one into an
 * ad view that is built on the first request and kept while the slot model and tab stay the same.
 * refreshAd asks the bound model for a new load, with a time limit. onVisibilityChanged logs one
 * impression per visible period once an ad has loaded. The ad view's callbacks feed the two
 * listener properties, and its click handler is a TabActionHandler.
 */
package o

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import pl.ixvenia.datasource.model.core.WidgetTab

class AdBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var adModel: SizedAdSlotModel? = null
    private var adView: AdManagerAdView? = null
    /**
     * Set by the ad view's first callback and cleared on every bind; impressions are only logged
     * while it is true.
     */
    private var adLoaded = false
    private var impressionReported = false
    private var configurationId: String? = ""
    private var tabType: WidgetTab.Type? = null
    var onBannerLoadedListener: (() -> Unit)? = null
    var onBannerLoadErrorListener: (() -> Unit)? = null
    private var lastRefreshTime: Long? = null

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL)
    }

    fun bindAd(owner: LifecycleOwner, sizedAdSlotModel: SizedAdSlotModel, tab: WidgetTab.Type, adSlotWidth: Int?, adSlotHeight: Int?) {
        // Stops the previous slot model from still sending requests into this view for the same
        // owner.
        adModel?.adRequest?.removeObservers(owner)

        // The context must be an Activity here and below, or the cast throws.
        val adSize = AdUtils.getAdSize(context as Activity, adSlotWidth, adSlotHeight)
        layoutParams = layoutParams.apply {
            val displayMetrics = DisplayMetrics()
            (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The ad size height is in dp, so scaling by density gives pixels; for example, 50 dp
            // at density 2.75 gives 137.5, which is truncated to 137.
            height = (adSize.getHeight() * displayMetrics.density).toInt()
        }

        adLoaded = false
        impressionReported = false
        // Another slot model or tab needs an ad view of its own unit, size and action handler.
        if (adModel !== sizedAdSlotModel || tabType != tab) adView = null
        sizedAdSlotModel.adRequest.observe(owner) { event ->
            val adRequest = event.getContentIfNotHandled()
            if (adRequest != null) {
                // The ad view is created on the first request of a slot model and tab, and reused afterwards
                if (adView == null) {
                    configurationId = sizedAdSlotModel.configuration?.id ?: ""
                    tabType = tab
                    adView = createAdView(
                        context,
                        sizedAdSlotModel.configuration?.id ?: "",
                        sizedAdSlotModel.configuration?.adUnitId ?: "",
                        adSize,
                        tab
                    ).also {
                        // Keeps the new ad view as the only child, dropping one built for an
                        // earlier slot model or tab.
                        removeAllViews()
                        addView(it)
                    }
                }
                adView?.loadAd(adRequest)
            }
        }

        // Stored last so the next bind can compare it by identity with the incoming slot model.
        adModel = sizedAdSlotModel
    }

    // Reloads the ad at most once every 5 seconds
    fun refreshAd() {
        val currentTime = System.currentTimeMillis()
        val lastRefresh = lastRefreshTime ?: 0L
        val timeSinceRefresh = currentTime - lastRefresh
        // A null lastRefreshTime means no refresh yet, so the first call always goes through; a
        // call 3000 ms after the last accepted one is dropped and does not move the timestamp.
        val refreshNotAllowed = lastRefreshTime != null && timeSinceRefresh < 5000

        if (!refreshNotAllowed) {
            lastRefreshTime = System.currentTimeMillis()
            adModel?.loadAd()
        }
    }

    private fun createAdView(
        context: Context,
        configId: String,
        adUnitId: String,
        adSize: AdSize,
        tab: WidgetTab.Type
    ): AdManagerAdView {
        return AdManagerAdView(context).apply {
            this.adUnitId = adUnitId
            setAdSizes(adSize)
            attach(
                {
                    // Clearing the background once loaded leaves only the ad visible in the frame.
                    adLoaded = true
                    background = null
                    onBannerLoadedListener?.invoke()
                },
                {
                    onBannerLoadErrorListener?.invoke()
                },
                TabActionHandler(tab, configId),
                {}
            )
        }
    }

    fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            if (!impressionReported && adLoaded && configurationId != null && tabType != null) {
                Logger.debug("onAdImpression, configurationId: $configurationId, tab: $tabType")
                when (tabType) {
                    WidgetTab.Type.Discover -> {
                        FirebaseManager.onAdImpressionGaAdmob(configurationId ?: "")
                    }
                    WidgetTab.Type.YourGoodie -> {
                        FirebaseManager.onAdImpressionGaAdmBenefits(configurationId ?: "")
                    }
                    else -> {}
                }
                // Blocks further impressions until the banner is hidden or rebound.
                impressionReported = true
            }
        } else {
            // Clearing this on hide lets the next time the banner becomes visible report a new
            // impression.
            impressionReported = false
        }
    }

    companion object
}
