package app

import o.AnalyticsTracker
import o.EventBuilder

/**
 * The receipt list's analytics events.
 */
object ReceiptAnalytics {
    /** A receipt of the list was expanded. */
    val receiptExpanded: EventBuilder
        get() = EventBuilder("receiptList-receiptExpanded")

    /** The scan button was tapped, for the given program. */
    fun trackScanClick(programId: String?) {
        AnalyticsTracker.INSTANCE.trackClick("receiptList-scan", programId)
    }

    /** The list was shown with the scan button. */
    fun trackListWithScanner() {
        AnalyticsTracker.INSTANCE.trackView("receiptList-withScanner", null)
    }

    /** The list was shown without receipts. */
    fun trackEmptyList() {
        AnalyticsTracker.INSTANCE.trackView("receiptList-empty", null)
    }

    /** The list was shown with receipts. */
    fun trackList() {
        AnalyticsTracker.INSTANCE.trackView("receiptList", null)
    }
}
