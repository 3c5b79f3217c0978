package o;

/**
 * Route predicate for the consent tracker. It passes the events that app.AnalyticsEvents lists as
 * navigation events.
 */
final class ConsentFilter extends BaseLambda implements UnaryFunction {
    public static final ConsentFilter INSTANCE = new ConsentFilter();
    ConsentFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object event) {
        return accept((AnalyticsEvent) event);
    }

    public final Boolean accept(AnalyticsEvent event) {
        RuntimeChecks.checkParameterNotNull(event, "");
        return app.AnalyticsEvents.isNavigationEvent(event);
    }
}
