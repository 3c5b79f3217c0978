package o;

import java.util.ArrayList;
import java.util.List;

/**
 * One analytics event: its name, its parameters (key and value, in the order they were added) and
 * its kind. EventBuilder makes it; AnalyticsDelegate routes it to the trackers.
 */
public final class AnalyticsEvent {
    /** A gift card's payment was confirmed (app.AnalyticsEvents lists it among the gift card events). */
    public static final AnalyticsEvent GIFT_CARD_PAYMENT_SUCCESS_EVENT =
            new AnalyticsEvent("gftcrd_paymentSuccess", new ArrayList<EventProperty<?>>(), Type.UNDEFINED);

    private final String name;
    private final List<EventProperty<?>> parameters;
    private final Type type;

    public AnalyticsEvent(String name, List<? extends EventProperty<?>> parameters, Type type) {
        this.name = name;
        this.parameters = new ArrayList<>(parameters);
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public List<EventProperty<?>> getParameters() {
        return parameters;
    }

    public List<EventProperty<?>> getProperties() {
        return parameters;
    }

    public Type getType() {
        return type;
    }

    // Kotlin's copy bridge: bit 1 keeps the name, bit 2 the parameters, bit 4 the type of the event.
    public static AnalyticsEvent copy$default(AnalyticsEvent event, String name, List<? extends EventProperty<?>> parameters,
            Type type, int mask, Object marker) {
        return new AnalyticsEvent((mask & 1) != 0 ? event.name : name, (mask & 2) != 0 ? event.parameters : parameters,
                (mask & 4) != 0 ? event.type : type);
    }

    @Override
    public String toString() {
        return "AnalyticsEvent(name=" + name + ", parameters=" + parameters + ", type=" + type + ")";
    }

    /** The kind of an event; trackers send its value as "eventType". */
    public enum Type {
        UNDEFINED("undefined"),
        VIEW("view"),
        CLICK("click"),
        SELECT_CONTENT("select_content"),
        SWIPE("swipe"),
        LONG_CLICK("long_click"),
        DISPLAY("display"),
        LOCATION("location");

        private final String value;

        Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
