/*
 * Forwards home ad placement views and clicks to AnalyticsTracker.INSTANCE, each under a fixed
 * event name with the ad configuration id as its value; the names fall into two prefix groups, one
 * per placement.
 */
package o

/** The home ad banners' impressions and clicks (o.AdBannerView, o.TabActionHandler), per ad configuration. */
object FirebaseManager {

    @JvmStatic
    fun onAdImpressionGaAdmob(configurationId: String) = AnalyticsTracker.INSTANCE.trackView("dscvr-adPlacementView", configurationId)

    @JvmStatic
    fun onAdImpressionGaAdmBenefits(configurationId: String) = AnalyticsTracker.INSTANCE.trackView("yrgdie-adPlacementView", configurationId)

    /**
     * Despite its name, this click shares the dscvr- prefix with onAdImpressionGaAdmob, not with
     * the AdmBenefits impression.
     */
    @JvmStatic
    fun onClickAdmBenefitsGaAdmob(configurationId: String) = AnalyticsTracker.INSTANCE.trackClick("dscvr-adPlacementClick", configurationId)

    @JvmStatic
    fun onClickAdmBenefitsMyAdmob(configurationId: String) = AnalyticsTracker.INSTANCE.trackClick("yrgdie-adPlacementClick", configurationId)
}
