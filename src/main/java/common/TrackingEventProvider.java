package common;

import java.util.List;

/** An adapter that gives the tracking events of the rows at the given adapter positions. */
public interface TrackingEventProvider {
    List<TrackingEvent> getTrackingEvents(List<Integer> positions, TrackingContext context);
}
