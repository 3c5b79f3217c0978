package o

/** The cashback events that analytics.CashbackTracker holds no call for: the FAQ and the home screen's cashback widget. */
object CashbackAnalytics {

    @JvmStatic
    fun trackFaqClick() = click("cshbck-faq")

    @JvmStatic
    fun trackCashbackFaqOpened() = EventBuilder("cshbck-faqView").withType(AnalyticsEvent.Type.VIEW).send()

    /** The cashback widget's header button (more) or its empty state was tapped: both open the cashback screen. */
    @JvmStatic
    fun trackMoreClicked() = click("cshbck-widgetMore")

    @JvmStatic
    fun trackEmptyStateClicked() = click("cshbck-widgetEmpty")

    /** The cashback widget's brand list was scrolled (the direction that PositionChangeListener reports). */
    @JvmStatic
    fun trackScrolled(direction: Int) = EventBuilder("cshbck-widgetScroll").withType(AnalyticsEvent.Type.SWIPE).withParams(direction.toString()).send()

    private fun click(name: String) = EventBuilder(name).withType(AnalyticsEvent.Type.CLICK).send()
}
