package o;

import java.util.List;

/**
 * Hands each event to the trackers of its routes: a route's tracker gets the event when the route's
 * filter accepts it.
 */
public final class EventRouter implements EventTracker {
    private final List<Route> routes;

    public EventRouter(List<Route> routes) {
        this.routes = routes;
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
        for (Route route : routes) {
            if (Boolean.TRUE.equals(route.filter.invoke(event))) {
                route.tracker.trackEvent(event);
            }
        }
    }

    /** A tracker and the filter that decides which events reach it. */
    public static final class Route {
        private final EventTracker tracker;
        private final UnaryFunction<Object, Object> filter;

        @SuppressWarnings("unchecked")
        public Route(EventTracker tracker, UnaryFunction<?, ?> filter) {
            this.tracker = tracker;
            this.filter = (UnaryFunction<Object, Object>) filter;
        }
    }
}
