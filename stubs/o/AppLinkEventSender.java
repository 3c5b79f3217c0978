// Thin class: Facebook Bolts' measurement event (bolts.MeasurementEvent.sendBroadcastEvent, served: bolts-applinks 1.4.0,
// package-private, opened by bolts.MeasurementEventBridge) under the release's name o.AppLinkEventSender: an analytics
// event about an app link, sent as a local broadcast by the served class.
package o;

import android.content.Context;
import android.content.Intent;
import java.util.Map;

import bolts.MeasurementEventBridge;

public final class AppLinkEventSender {

    private AppLinkEventSender() {
    }

    public static void sendBroadcastEvent(Context context, String name, Intent intent, Map<String, String> extraLoggingData) {
        MeasurementEventBridge.sendBroadcastEvent(context, name, intent, extraLoggingData);
    }
}
