/*
 * Each method builds a new EventBuilder for one named event, sets its type and sends it at once.
 * Screens that appear are VIEW events, and taps and the score are CLICK events. Nothing is kept
 * between calls.
 */
package o;

/** The analytics events of the rate-app screen (RateAppActivity). */
public final class RateAppAnalytics {
    private RateAppAnalytics() {
    }

    public static void trackRatingViewShown() {
        send("common-appRateShow", AnalyticsEvent.Type.VIEW);
    }

    public static void trackPositiveViewShown() {
        send("common-appRatePositiveShow", AnalyticsEvent.Type.VIEW);
    }

    public static void trackRateClick() {
        send("common-appRateSend", AnalyticsEvent.Type.CLICK);
    }

    public static void trackPositiveClick() {
        send("common-appRatePositive", AnalyticsEvent.Type.CLICK);
    }

    public static void trackBackClick() {
        send("common-appRateBack", AnalyticsEvent.Type.CLICK);
    }

    public static void trackClose() {
        send("common-appRateClose", AnalyticsEvent.Type.CLICK);
    }

    /**
     * The score goes as the event's integer parameter, so one event name covers every score.
     */
    public static void trackScore(int score) {
        new EventBuilder("common-appRateScore").withType(AnalyticsEvent.Type.CLICK).withIntParam(score).send();
    }

    private static void send(String name, AnalyticsEvent.Type type) {
        new EventBuilder(name).withType(type).send();
    }
}
