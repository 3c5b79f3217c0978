package o

/** The cashback tab's analytics events. */
object CashbackAnalytics {

    @JvmStatic
    fun trackCashbackTabShown() = EventBuilder("cshbck-dashboard").withType(AnalyticsEvent.Type.VIEW).send()

    @JvmStatic
    fun trackTransactionOpened(transactionId: String) =
        EventBuilder("cshbck-transactionOpen").withType(AnalyticsEvent.Type.CLICK).withParams(transactionId).send()

    @JvmStatic
    fun trackWithdrawOpened(withdrawId: String) =
        EventBuilder("cshbck-withdrawOpen").withType(AnalyticsEvent.Type.CLICK).withParams(withdrawId).send()

    @JvmStatic
    fun trackComplaintCreated() = EventBuilder("cshbck-complaintCreate").withType(AnalyticsEvent.Type.CLICK).send()

    @JvmStatic
    fun trackFavoriteClick(brandId: String, observed: Boolean) =
        EventBuilder("cshbck-favorite").withType(AnalyticsEvent.Type.CLICK).withParams(brandId, observed.toString()).send()

    @JvmStatic
    fun trackBrandClick(brandId: String) =
        EventBuilder("cshbck-brand").withType(AnalyticsEvent.Type.CLICK).withParams(brandId).send()

    @JvmStatic
    fun trackTransactionsClick() = click("cshbck-transactions")

    @JvmStatic
    fun trackGuestTransactionsClick() = click("cshbck-guestTransactions")

    @JvmStatic
    fun trackFaqClick() = click("cshbck-faq")

    @JvmStatic
    fun trackShareClick() = click("cshbck-share")

    @JvmStatic
    fun trackWithdrawClick() = click("cshbck-withdraw")

    @JvmStatic
    fun trackInfoClick() = click("cshbck-info")

    @JvmStatic
    fun trackOfferClick(offerId: String) = EventBuilder("cshbck-offer").withType(AnalyticsEvent.Type.CLICK).withParams(offerId).send()

    private fun click(name: String) = EventBuilder(name).withType(AnalyticsEvent.Type.CLICK).send()
}
