// Stand-in: Facebook Bolts' measurement event (bolts.MeasurementEvent.sendBroadcastEvent, not served) under the
// release's name o.AppLinkEventSender: an analytics event about an app link; records nothing.
package o;

import android.content.Context;
import android.content.Intent;
import java.util.Map;

public final class AppLinkEventSender {

    private AppLinkEventSender() {
    }

    public static void sendBroadcastEvent(Context context, String name, Intent intent, Map<String, String> extraLoggingData) {
    }
}
