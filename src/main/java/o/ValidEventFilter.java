/*
 * Route predicate for AppsFlyerDelegate in AnalyticsDelegate's router. It passes an event when
 * app.AnalyticsEvents.isTrackedEvent accepts it.
 */
package o;

final class ValidEventFilter extends BaseLambda implements UnaryFunction {
    public static final ValidEventFilter INSTANCE = new ValidEventFilter();
    ValidEventFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object event) {
        // The generic entry point casts its argument, so anything other than an AnalyticsEvent
        // fails with ClassCastException.
        return accept((AnalyticsEvent) event);
    }

    public final Boolean accept(AnalyticsEvent event) {
        RuntimeChecks.checkParameterNotNull(event, "");
        return app.AnalyticsEvents.isTrackedEvent(event);
    }
}
