// Thin class over the Facebook SDK's CustomTabPrefetchHelper (com.facebook.login, served: facebook-common 13.2.0; a final
// class) under the release's name app.CustomTabsSessionHolder, for app.CustomTabsLauncher: getSession hands on to
// getPreparedSessionOnce.
package app;

import androidx.browser.customtabs.CustomTabsSession;
import com.facebook.login.CustomTabPrefetchHelper;

public final class CustomTabsSessionHolder {
    private CustomTabsSessionHolder() {
    }

    /** getPreparedSessionOnce */
    public static CustomTabsSession getSession() {
        return CustomTabPrefetchHelper.getPreparedSessionOnce();
    }
}
