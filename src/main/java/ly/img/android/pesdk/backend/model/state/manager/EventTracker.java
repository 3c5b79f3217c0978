/*
 * Settings subclass whose event enum is empty, so it declares no event constants.
 */
package ly.img.android.pesdk.backend.model.state.manager;

public abstract class EventTracker extends Settings<EventTracker.EventType> {

    public EventTracker() {
        super(EventTracker.EventType.class);
    }

    enum EventType {

    }
}
