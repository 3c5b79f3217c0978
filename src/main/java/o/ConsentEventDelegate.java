/*
 * Forwards an analytics event to App Center. Properties whose value is null are dropped, and each
 * remaining property becomes a string entry under its key. List values are turned into strings
 * element by element and combined with a "|" argument. A defined event type is added under
 * "eventType", and the map is logged before it is sent.
 */
package o;

import com.microsoft.appcenter.analytics.Analytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ConsentEventDelegate implements EventTracker {
    public static final ConsentEventDelegate INSTANCE = new ConsentEventDelegate();

    private ConsentEventDelegate() {
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
        Iterable iterable = event.getProperties();
        ArrayList list = new ArrayList<>();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // properties without a value are not sent
            if (((EventProperty) next).getValue() != null) {
                list.add(next);
            }
        }
        // The pairs built here are collected from the filtered list, so a dropped null-valued
        // property never reaches the map.
        Collection collection = new ArrayList<>(setTransformPivotTarget.ICustomTabsCallback((Iterable) list, 10));
        for (EventProperty property : (ArrayList<EventProperty>) list) {
            collection.add(TuplesKt.to(property.getKey(), INSTANCE.stringValue(property)));
        }
        // The copy has to be mutable so "eventType" can be added. A property whose key is
        // "eventType" is overwritten by the type whenever the type is defined.
        Map map = MapsKt.toMutableMap(MapsKt.toMap(collection));
        // UNDEFINED events are sent without an "eventType" entry.
        if (event.getType() != AnalyticsEvent.Type.UNDEFINED) {
            map.put("eventType", event.getType().getValue());
        }
        String name = event.getName();
        AppLogger.INSTANCE.debug("AppCenterDelegate: Event was sent by delegate: name: " + name
                + " + properties: " + map);
        Analytics.trackEvent(event.getName(), map);
    }

    private final String stringValue(EventProperty<?> property) {
        // Values that are not lists are stringified directly, so a Boolean true is sent as "true".
        if (!(property instanceof ListProperty)) {
            return String.valueOf(property.getValue());
        }
        return listToString((List) ((ListProperty) property).getValue());
    }

    private final String listToString(List<?> list) {
        // An empty list yields an empty string, and the combining step is skipped.
        if (list.isEmpty()) {
            return "";
        }
        List<?> list2 = list;
        ArrayList arrayList = new ArrayList(setTransformPivotTarget.ICustomTabsCallback((Iterable) list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            // String.valueOf turns a null element into the text "null", so null elements are not
            // dropped.
            arrayList.add(String.valueOf(it.next()));
        }
        return setTransformPivotTarget.extraCallbackWithResult(setTransformPivotTarget.onPostMessage(arrayList), "|", null, null, 0, null, null, 62, null);
    }
}
