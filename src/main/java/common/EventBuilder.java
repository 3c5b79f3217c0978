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

    /** The label goes first among the params, e.g. the search field's text when it is pressed. */
    public EventBuilder withLabel(String label) {
        addParams(label);
        return this;
    }

    /** The id of the item that the event is about (a banner's), as its param. */
    public EventBuilder withId(String id) {
        addParams(id);
        return this;
    }

    public EventBuilder withAction(Action action) {
        setActionValue(action);
        return this;
    }
}
