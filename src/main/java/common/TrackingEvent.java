package common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.AnalyticsEvent;

/**
 * One analytics event of the list screens and their adapters: a name, its parameters in the order
 * they were added and the kind of interaction. send() hands it on to the app's tracker through
 * o.EventBuilder (numbered params, the action as the event type).
 */
public class TrackingEvent implements o.MotionLayout$4 {

    /** The kind of interaction; sent as the AnalyticsEvent.Type of the same name. */
    public enum Action {
        VIEW,
        CLICK,
        SWIPE
    }

    private final String name;
    private final List<String> params = new ArrayList<>();
    private Action action;

    public TrackingEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<String> getParams() {
        return Collections.unmodifiableList(params);
    }

    public Action getAction() {
        return action;
    }

    protected void addParams(String... values) {
        Collections.addAll(params, values);
    }

    protected void setActionValue(Action action) {
        this.action = action;
    }

    public void send() {
        o.EventBuilder builder = new o.EventBuilder(name);
        builder.withParams(params.toArray(new String[0]));
        if (action != null) {
            builder.withType(AnalyticsEvent.Type.valueOf(action.name()));
        }
        builder.send();
    }

    @Override
    public String toString() {
        return "TrackingEvent(name=" + name + ", params=" + params + ", action=" + action + ")";
    }
}
