/*
 * Receives analytics messages, logs each one, and turns those whose extras carry a "name" into an
 * event for one of two handlers. The route depends on the "_o" value inside the params bundle.
 * Either handler may be left null, and events bound for a null handler are dropped.
 */
package o;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

class AnalyticsEventForwarder implements AnalyticsConnector.AnalyticsListener {
    private EventHandler primaryHandler;
    private EventHandler secondaryHandler;

    public void setPrimaryHandler(@Nullable EventHandler handler) {
        this.primaryHandler = handler;
    }

    public void setSecondaryHandler(@Nullable EventHandler handler) {
        this.secondaryHandler = handler;
    }

    @Override
    public void onEvent(int messageCode, @Nullable Bundle messageArgs) {
        AppLogger.getInstance().log(
                String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", messageCode, messageArgs));
        if (messageArgs == null) {
            return;
        }

        // Messages without a name are logged but otherwise ignored.
        String name = messageArgs.getString("name");
        if (name != null) {
            // A missing params bundle becomes an empty one, so handlers always receive a non-null
            // Bundle.
            Bundle bundle = messageArgs.getBundle("params");
            if (bundle == null) {
                bundle = new Bundle();
            }
            dispatchEvent(name, bundle);
        }
    }

    // Events tagged with origin "clx" go to the primary handler, all others to the secondary one
    private void dispatchEvent(@NonNull String name, @NonNull Bundle params) {
        EventHandler handler = "clx".equals(params.getString("_o")) ? primaryHandler : secondaryHandler;
        dispatch(handler, name, params);
    }

    private static void dispatch(@Nullable EventHandler handler, @NonNull String name,
                                 @NonNull Bundle params) {
        if (handler == null) {
            return;
        }
        handler.handleEvent(name, params);
    }
}
