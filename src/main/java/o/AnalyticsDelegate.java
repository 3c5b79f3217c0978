/*
 * Front door for analytics in this app. The log methods each build an EventBuilder with a name,
 * one parameter and an event type, then call send. sendEvent builds an event and passes it to
 * trackEvent. trackEvent stamps a userId parameter onto the event and hands it to ROUTER, which
 * holds four tracker and filter route pairs. The user id is shared static state written by
 * setUserId and read on every trackEvent call.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AnalyticsDelegate implements EventTracker {
    public static final AnalyticsDelegate INSTANCE = new AnalyticsDelegate();
    private static String userId;
    /**
     * Each route pairs a tracker with a predicate over AnalyticsEvent. The routes are listed in
     * this order in the list given to EventRouter.
     */
    private static final EventRouter ROUTER = new EventRouter(CollectionHelpers.listOf(new EventRouter.Route[]{new EventRouter.Route(AppsFlyerDelegate.INSTANCE, ValidEventFilter.INSTANCE), new EventRouter.Route(SubscriptionEventDelegate.INSTANCE, SubscriptionFilter.INSTANCE), new EventRouter.Route(ConsentEventDelegate.INSTANCE, ConsentFilter.INSTANCE), new EventRouter.Route(FirebaseEventDelegate.INSTANCE, NotPreprodFilter.INSTANCE)}));

    private AnalyticsDelegate() {
    }

    public final void setUserId(String str) {
        String str2;
        // Null and blank ids are stored as null, so trackEvent sends its fixed fallback id instead
        // of a blank one.
        if (str == null || TextChecks.isBlank((CharSequence) str)) {
            str2 = null;
        } else {
            str2 = str;
        }
        userId = str2;
    }

    public static final void sendEvent(EventBuilder eventBuilder) {
        RuntimeChecks.checkParameterNotNull(eventBuilder, "");
        INSTANCE.trackEvent(eventBuilder.build());
    }

    @Override // o.EventTracker
    public void trackEvent(AnalyticsEvent event) {
        RuntimeChecks.checkParameterNotNull(event, "");
        // Mask 5 marks the first and third copy arguments as defaulted, so only the parameter list
        // is replaced. Example: params [screen=home, userId=old] with userId "abc" become
        // [screen=home, userId=abc].
        ROUTER.trackEvent(AnalyticsEvent.copy$default(event, null, INSTANCE.filterUserEvents(event.getParameters(), "userId", userId != null ? userId : "00000000-0000-0000-0000-000000000000"), null, 5, null));
    }

    // Replaces any parameter with the given key by a single one holding the given value.
    private final List<EventProperty<?>> filterUserEvents(List<? extends EventProperty<?>> list, String str, String str2) {
        Collection<EventProperty<?>> arrayList = new ArrayList<>();
        for (EventProperty<?> param : list) {
            if (!RuntimeChecks.areEqual((Object) param.getKey(), (Object) str)) {
                arrayList.add(param);
            }
        }
        // The new entry is appended last, so every earlier entry with that key is dropped. An
        // empty input list gives a one-element list.
        List<EventProperty<?>> result = CollectionHelpers.toMutableList(arrayList);
        result.add(new StringProperty(str, str2));
        return result;
    }

    public static void logView$default(AnalyticsDelegate analyticsDelegate, String str, String str2, int i, Object obj) {
        // Bit 2 of the mask marks the second argument as omitted, so it is logged as a null param,
        // which logView turns into an empty string.
        if ((i & 2) != 0) {
            str2 = null;
        }
        analyticsDelegate.logView(str, str2);
    }

    public final void logView(String str, String str2) {
        RuntimeChecks.checkParameterNotNull(str, "");
        // A null param becomes an empty string parameter. Here the type is set before the param,
        // while logSelectContent and logClick set it after.
        new EventBuilder(str).withType(AnalyticsEvent.Type.VIEW).withParam(str2 != null ? str2 : "").send();
    }

    public static void logSelectContent$default(AnalyticsDelegate analyticsDelegate, String str, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        analyticsDelegate.logSelectContent(str, str2);
    }

    public final void logSelectContent(String str, String str2) {
        RuntimeChecks.checkParameterNotNull(str, "");
        new EventBuilder(str).withParam(str2 != null ? str2 : "").withType(AnalyticsEvent.Type.SELECT_CONTENT).send();
    }

    public static void logClick$default(AnalyticsDelegate analyticsDelegate, String str, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = null;
        }
        analyticsDelegate.logClick(str, str2);
    }

    public final void logClick(String str, String str2) {
        RuntimeChecks.checkParameterNotNull(str, "");
        new EventBuilder(str).withParam(str2 != null ? str2 : "").withType(AnalyticsEvent.Type.CLICK).send();
    }

    public final void logSwipe(String str, int i) {
        RuntimeChecks.checkParameterNotNull(str, "");
        // Swipe events carry an int parameter in place of the string one the other log methods
        // use.
        new EventBuilder(str).withIntParam(i).withType(AnalyticsEvent.Type.SWIPE).send();
    }
}
