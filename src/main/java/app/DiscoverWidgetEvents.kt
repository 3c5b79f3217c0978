/*
 * Sends analytics for the discover tab's popular and most-liked widgets. Clicks on the header
 * arrow and the more button go with no value, and scrolls go as actions that carry the position.
 */
package app

import o.AnalyticsTracker

/** Analytics of the discover tab's popular and most-liked discount widgets. */
object DiscoverWidgetEvents {

    fun popularArrowClicked() = AnalyticsTracker.INSTANCE.trackClick("dscvr-popularMoreHeader", null)

    fun popularMoreClicked() = AnalyticsTracker.INSTANCE.trackClick("dscvr-popularMore", null)

    /**
     * The index is sent as text, so a scroll to index 3 sends "3".
     */
    fun popularScrolled(index: Int) = AnalyticsTracker.INSTANCE.trackAction("dscvr-popularScroll", index.toString())

    fun mostLikedArrowClicked() = AnalyticsTracker.INSTANCE.trackClick("dscvr-mostLikedMoreHeader", null)

    fun mostLikedMoreClicked() = AnalyticsTracker.INSTANCE.trackClick("dscvr-mostLikedMore", null)

    fun mostLikedScrolled(index: Int) = AnalyticsTracker.INSTANCE.trackAction("dscvr-mostLikedScroll", index.toString())
}
