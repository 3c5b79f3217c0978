package app

import o.LoyaltyEvents

/**
 * The receipt list's and the receipt scanner's analytics events; the lists' views and the scanner's
 * dialogs send o.LoyaltyEvents' receipts* events.
 */
object ReceiptAnalytics {
    /** A receipt of the list was expanded by its "More". */
    object receiptExpanded {
        fun track() = LoyaltyEvents.INSTANCE.receiptsAddedMore()
    }

    /** The scan button was tapped: it opens the reward's QR scanner (the event names no program). */
    fun trackScanClick(programId: String?) {
        LoyaltyEvents.INSTANCE.prizeQRScanOpen()
    }

    /** The list was shown with the scan button. */
    fun trackListWithScanner() {
        LoyaltyEvents.receiptsAddedList2()
    }

    /** The list was shown without receipts. */
    fun trackEmptyList() {
        LoyaltyEvents.receiptsEmptyState()
    }

    /** The list was shown with receipts. */
    fun trackList() {
        LoyaltyEvents.receiptsAddedList()
    }

    /** The scanner's shutter was tapped. */
    @JvmStatic
    fun trackShutterClick() {
        LoyaltyEvents.takepicTouch()
    }

    /** The scanner's upload was cancelled from its loading dialog. */
    @JvmStatic
    fun trackLoadingCancel() {
        LoyaltyEvents.receiptsScanCxl()
    }

    /** The scanner's failure dialog: take the photo again. */
    @JvmStatic
    fun trackRetry() {
        LoyaltyEvents.receiptsScanAgain()
    }

    /** The scanner's failure dialog: go on to the receipt form anyway. */
    @JvmStatic
    fun trackSubmit() {
        LoyaltyEvents.receiptsScanManually()
    }
}
