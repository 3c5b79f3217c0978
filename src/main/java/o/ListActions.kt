package o

/** Analytics of the discover tab's "offers for you" discount widget (DiscountListWidgetController). */
object ListActions {

    fun onArrowClick() = AnalyticsTracker.INSTANCE.trackClick("dscvr-offersForYouMoreHeader", null)

    fun onMoreClick() = AnalyticsTracker.INSTANCE.trackClick("dscvr-offersForYouMore", null)

    fun onScrolled(index: Int) = AnalyticsTracker.INSTANCE.trackAction("dscvr-offersForYouScroll", index.toString())
}
