package app;

import o.AnalyticsEvent;
import o.EventBuilder;

/**
 * Sends the discount list's plain events (sorting and filtering): a name and, when given, its
 * params. An event is a click and an impression a view. The $default bridges are the forms that
 * DiscountTracker calls: bit 2 of the mask leaves the params out.
 */
public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public static void logEvent$default(EventLogger logger, String name, String[] params, int mask, Object marker) {
        logger.send(name, (mask & 2) != 0 ? null : params, AnalyticsEvent.Type.CLICK);
    }

    public static void logImpression$default(EventLogger logger, String name, String[] params, int mask, Object marker) {
        logger.send(name, (mask & 2) != 0 ? null : params, AnalyticsEvent.Type.VIEW);
    }

    private void send(String name, String[] params, AnalyticsEvent.Type type) {
        EventBuilder builder = new EventBuilder(name).withType(type);
        if (params != null) {
            builder.withParams(params);
        }
        builder.send();
    }
}
