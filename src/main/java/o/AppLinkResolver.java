/*
 * Reads app link data from an intent's "al_applink_data" bundle extra. When that data holds a
 * "target_url" string, it sends an "al_nav_in" broadcast event and returns the URL parsed as a
 * Uri; otherwise it returns null.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class AppLinkResolver {
    public static Uri resolveAppLink(Context context, Intent intent) {
        Bundle appLinkData = getAppLinkData(intent);
        if (appLinkData == null) {
            return null;
        }
        String string = appLinkData.getString("target_url");

        if (string != null) {
            AppLinkEventSender.sendBroadcastEvent(context, "al_nav_in", intent, null);
            return Uri.parse(string);
        }
        return null;
    }

    public static Bundle getAppLinkData(Intent intent) {
        return intent.getBundleExtra("al_applink_data");
    }

}
