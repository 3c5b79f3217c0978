/*
 * Route predicate for FirebaseEventDelegate in AnalyticsDelegate's router. It passes an event when
 * two fixed strings differ and app.AnalyticsEvents.isNotListedEvent accepts the event.
 */
package o;

final class NotPreprodFilter extends BaseLambda implements UnaryFunction {
    public static final NotPreprodFilter INSTANCE = new NotPreprodFilter();

    NotPreprodFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object event) {
        return accept((AnalyticsEvent) event);
    }

    public final Boolean accept(AnalyticsEvent event) {
        RuntimeChecks.checkParameterNotNull(event, "");
        return !RuntimeChecks.areEqual((Object) "prdGms", "preprd") && app.AnalyticsEvents.isNotListedEvent(event);
    }
}
