// Stand-in: the Facebook SDK's event logger (com.facebook.appevents.AppEventsLogger) under the release's name o.AnalyticsClient. The SDK is served (facebook-core 13.2.0), but its logger needs the initialized SDK and Facebook's servers: events are only written to the log.
package o;

import android.content.Context;
import android.os.Bundle;

import timber.log.Timber;

public final class AnalyticsClient {

    private AnalyticsClient() {
    }

    public static AnalyticsClient create(Context context) {
        return new AnalyticsClient();
    }

    public void logEvent(String name, Bundle parameters) {
        Timber.d("Facebook event %s %s", name, parameters);
    }

    public void logEvent(String name, double valueToSum, Bundle parameters) {
        Timber.d("Facebook event %s (%s) %s", name, valueToSum, parameters);
    }
}
