// Thin class over the Facebook SDK's FacebookSdk (com.facebook, served: facebook-core 13.2.0; a final class) under the
// release's name app.PathSettings, for app.CustomTabsLauncher: getPrefix hands on to getGraphApiVersion.
package app;

import com.facebook.FacebookSdk;

public final class PathSettings {
    private PathSettings() {
    }

    /** getGraphApiVersion */
    public static String getPrefix() {
        return FacebookSdk.getGraphApiVersion();
    }
}
