// Thin class: the Facebook SDK's Utility.buildUri (com.facebook.internal, served: facebook-core 13.2.0) under the
// release's name app.UriUtils, for app.CustomTabsLauncher: buildUri hands on to it (an https URI of authority, path and
// query parameters).
package app;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.internal.Utility;

public final class UriUtils {

    private UriUtils() {
    }

    public static Uri buildUri(String authority, String path, Bundle parameters) {
        return Utility.buildUri(authority, path, parameters);
    }
}
