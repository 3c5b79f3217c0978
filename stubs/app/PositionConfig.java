// Thin class over the Facebook SDK's AppEventsLogger (com.facebook.appevents, served: facebook-core 13.2.0) under the
// release's name app.PositionConfig: its Companion's create hands on to getAnonymousAppDeviceGUID, for
// app.PositionRegistry (AppEventCollection).
package app;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

public final class PositionConfig {
    public static final Companion Companion = new Companion();

    private PositionConfig() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** getAnonymousAppDeviceGUID */
        public String create(Context context) {
            return AppEventsLogger.Companion.getAnonymousAppDeviceGUID(context);
        }
    }
}
