// Bridge: opens Bolts' package-private MeasurementEvent.sendBroadcastEvent (bolts-applinks 1.4.0) to o.AppLinkEventSender
// (same package as the served class).
package bolts;

import android.content.Context;
import android.content.Intent;
import java.util.Map;

public final class MeasurementEventBridge {
    private MeasurementEventBridge() {
    }

    /** The served sendBroadcastEvent (calls it). */
    public static void sendBroadcastEvent(Context context, String name, Intent intent, Map<String, String> extraLoggingData) {
        MeasurementEvent.sendBroadcastEvent(context, name, intent, extraLoggingData);
    }
}
