// Thin class: the Facebook SDK's SessionEventsState (com.facebook.appevents, served: facebook-core 13.2.0; final, so
// held) under the release's name app.PositionGroup, for app.PositionRegistry (AppEventCollection): the constructor, add
// (addEvent) and count (getAccumulatedEventCount) hand on to the served one.
package app;

import com.facebook.appevents.SessionEventsState;

public final class PositionGroup {
    private final SessionEventsState state;

    public PositionGroup(PositionStore store, String anonymousAppDeviceGuid) {
        this.state = new SessionEventsState(store.identifiers(), anonymousAppDeviceGuid);
    }

    /** addEvent */
    public void add(PositionEntry entry) {
        state.addEvent(entry.event());
    }

    /** getAccumulatedEventCount */
    public int count() {
        return state.getAccumulatedEventCount();
    }
}
