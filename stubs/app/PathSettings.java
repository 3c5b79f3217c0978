// Thin class: the Facebook SDK's FacebookSdk.getGraphApiVersion (served: facebook-core 13.2.0; needs no initialized SDK)
// under the release's name app.PathSettings, for app.CustomTabsLauncher: getPrefix hands on to it.
package app;

import com.facebook.FacebookSdk;

public final class PathSettings {

    private PathSettings() {
    }

    public static String getPrefix() {
        return FacebookSdk.getGraphApiVersion();
    }
}
