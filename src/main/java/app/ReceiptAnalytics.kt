package app

import o.AnalyticsTracker
import o.EventBuilder

/**
 * The receipt list's and the receipt scanner's analytics events.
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

    /** The scanner's shutter was tapped. */
    @JvmStatic
    fun trackShutterClick() {
        AnalyticsTracker.INSTANCE.trackClick("receiptScanner-shutter", null)
    }

    /** The scanner's upload was cancelled from its loading dialog. */
    @JvmStatic
    fun trackLoadingCancel() {
        AnalyticsTracker.INSTANCE.trackClick("receiptScanner-loadingCancel", null)
    }

    /** The scanner's failure dialog: take the photo again. */
    @JvmStatic
    fun trackRetry() {
        AnalyticsTracker.INSTANCE.trackClick("receiptScanner-retry", null)
    }

    /** The scanner's failure dialog: go on to the receipt form anyway. */
    @JvmStatic
    fun trackSubmit() {
        AnalyticsTracker.INSTANCE.trackClick("receiptScanner-submit", null)
    }
}
