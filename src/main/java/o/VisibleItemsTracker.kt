/*
 * Sends VIEW analytics events for RecyclerView items, either when VisibilityTracker reports
 * changed visible positions or when sendVisibleItems is called. Both paths go through
 * collectEvents, which lets an AnalyticsAdapter build EventBuilders for the positions with this
 * tracker's sender. Null builders are dropped, and each remaining one is built with Action.VIEW
 * and passed to Tracker.track.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class VisibleItemsTracker(
        private val sender: TrackingSender = MessagePioSender()
) : VisibilityTracker() {

    override fun onVisibleItemsChanged(
            recyclerView: RecyclerView,
            visibleEvents: Set<Int>
    ) {
        collectEvents(recyclerView, visibleEvents)
                .filterNotNull()
                .forEach { send(it) }
    }

    fun sendVisibleItems(recyclerView: RecyclerView) {
        Logger
                .debug("Sending visible items")
        collectVisibleEvents(recyclerView)
                .filterNotNull()
                .forEach { send(it) }
    }

    /**
     * Builds the events for the currently visible positions without sending them.
     */
    fun collectVisibleEvents(recyclerView: RecyclerView): List<EventBuilder> {
        val visibleEvents = getVisiblePositions(recyclerView)
        return collectEvents(recyclerView, visibleEvents)
    }

    private fun send(event: EventBuilder) {
        Logger
                .debug("Sending data: $event")

        Tracker.track(
                event.build(AnalyticsEvent.Action.VIEW)
        )
    }

    @SuppressWarnings("CyclomaticComplexMethod", "ReturnCount")
    private fun collectEvents(
            recyclerView: RecyclerView,
            visibleEvents: Set<Int>
    ): List<EventBuilder> {
        // No visible positions means no events; this check needs no adapter.
        if (visibleEvents.isEmpty()) {
            return emptyList()
        }

        // Without a suitable adapter nothing is sent; only a warning is logged.
        if (recyclerView.adapter == null) {
            Logger
                    .warn("RecyclerView does not have Adapter set")
            return emptyList()
        }

        if (recyclerView.adapter !is AnalyticsAdapter) {
            Logger
                    .warn(
                            "RecyclerView's Adapter is not a ${AnalyticsAdapter::class.java.simpleName}"
                    )
            return emptyList()
        }

        // The set becomes a list in the set's iteration order.
        return (recyclerView.adapter as AnalyticsAdapter)
                .getVisibleEvents(
                        visibleEvents.toList(),
                        sender
                )
    }
}
