package common;

/**
 * Builds a TrackingEvent: the list adapters' impression events and the search suggestions' clicks.
 */
public class EventBuilder extends TrackingEvent {

    public EventBuilder(String name) {
        super(name);
    }

    public EventBuilder withParams(String... params) {
        addParams(params);
        return this;
    }

    public EventBuilder withAction(Action action) {
        setActionValue(action);
        return this;
    }
}
