package o;

/**
 * Route predicate for the subscription tracker. It passes only subscription events.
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
