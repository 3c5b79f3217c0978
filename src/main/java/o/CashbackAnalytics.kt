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
    fun trackCashbackFaqOpened() = view("cshbck-faqView")

    @JvmStatic
    fun trackSkip() = click("cshbck-introSkip")

    @JvmStatic
    fun trackInfoClick() = click("cshbck-info")

    @JvmStatic
    fun trackOfferClick(offerId: String) = click("cshbck-offer", offerId)

    @JvmStatic
    fun trackWithdrawalClick() = click("cshbck-withdrawal")

    @JvmStatic
    fun trackTransactionDetails() = view("cshbck-transactionDetails")

    @JvmStatic
    fun trackWithdrawDetails() = view("cshbck-withdrawDetails")

    @JvmStatic
    fun trackTransactionSwipe(transactionId: String) = swipe("cshbck-transactionSwipe", transactionId)

    @JvmStatic
    fun trackWithdrawSwipe(withdrawId: String) = swipe("cshbck-withdrawSwipe", withdrawId)

    @JvmStatic
    fun trackComplaintScreen() = view("cshbck-complaint")

    @JvmStatic
    fun logComplaintStart(transactionId: String) = click("cshbck-complaintStart", transactionId)

    @JvmStatic
    fun logComplaintDetails(transactionId: String) = click("cshbck-complaintDetails", transactionId)

    /** The brand's conditions were opened from a discount, a placement or a flyer (its id), or from the brands (none). */
    @JvmStatic
    fun trackConditionsOpened(brandId: String, discountId: String?, placementId: String?, flyerId: String?) =
        EventBuilder("cshbck-conditions").withType(AnalyticsEvent.Type.VIEW)
            .withParams(brandId, discountId.orEmpty(), placementId.orEmpty(), flyerId.orEmpty()).send()

    /** Kotlin's default-argument form: bits 2, 4 and 8 of mask leave the discount, placement and flyer out. */
    @JvmStatic
    fun trackConditionsOpened(brandId: String, discountId: String?, placementId: String?, flyerId: String?, mask: Int, marker: Any?) =
        trackConditionsOpened(brandId, if (mask and 2 != 0) null else discountId,
            if (mask and 4 != 0) null else placementId, if (mask and 8 != 0) null else flyerId)

    @JvmStatic
    fun trackConditionsAccepted(brandId: String) = click("cshbck-conditionsAccepted", brandId)

    /** The cashback widget's header button (more) or its empty state was tapped: both open the cashback screen. */
    @JvmStatic
    fun trackMoreClicked() = click("cshbck-widgetMore")

    @JvmStatic
    fun trackEmptyStateClicked() = click("cshbck-widgetEmpty")

    /** The cashback widget's brand list was scrolled (the direction that PositionChangeListener reports). */
    @JvmStatic
    fun trackScrolled(direction: Int) = EventBuilder("cshbck-widgetScroll").withType(AnalyticsEvent.Type.SWIPE).withParams(direction.toString()).send()

    private fun view(name: String) = EventBuilder(name).withType(AnalyticsEvent.Type.VIEW).send()

    private fun swipe(name: String, id: String) = EventBuilder(name).withType(AnalyticsEvent.Type.SWIPE).withParams(id).send()

    private fun click(name: String, id: String) = EventBuilder(name).withType(AnalyticsEvent.Type.CLICK).withParams(id).send()

    private fun click(name: String) = EventBuilder(name).withType(AnalyticsEvent.Type.CLICK).send()
}
