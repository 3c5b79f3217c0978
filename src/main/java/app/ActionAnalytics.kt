package app

import o.AnalyticsTracker

/**
 * The analytics of the receipt list's action row.
 */
object ActionAnalytics {
    /** The action row was tapped. */
    fun trackClick() {
        AnalyticsTracker.INSTANCE.trackClick("receiptList-action", null)
    }
}
