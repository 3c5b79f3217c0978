// Thin class over the Facebook SDK's Utility (com.facebook.internal, served: facebook-core 13.2.0; a final class) under
// the release's name app.UriUtils, for app.CustomTabsLauncher: buildUri hands on to the served one.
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
