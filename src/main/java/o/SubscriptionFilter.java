package o;

/**
 * Route predicate for the subscription tracker. It passes the events that app.AnalyticsEvents lists
 * as gift card events.
 */
final class SubscriptionFilter extends BaseLambda implements UnaryFunction {
    public static final SubscriptionFilter INSTANCE = new SubscriptionFilter();
    SubscriptionFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object event) {
        return accept((AnalyticsEvent) event);
    }

    public final Boolean accept(AnalyticsEvent event) {
        RuntimeChecks.checkParameterNotNull(event, "");
        return app.AnalyticsEvents.isGiftCardEvent(event);
    }
}
