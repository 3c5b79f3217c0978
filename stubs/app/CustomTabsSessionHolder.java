// Thin class: the Facebook SDK's CustomTabPrefetchHelper.getPreparedSessionOnce (com.facebook.login, served:
// facebook-common 13.2.0) under the release's name app.CustomTabsSessionHolder, for app.CustomTabsLauncher: getSession
// hands on to it (the prefetched custom tabs session, taken once, or null).
package app;

import androidx.browser.customtabs.CustomTabsSession;

import com.facebook.login.CustomTabPrefetchHelper;

public final class CustomTabsSessionHolder {

    private CustomTabsSessionHolder() {
    }

    public static CustomTabsSession getSession() {
        return CustomTabPrefetchHelper.getPreparedSessionOnce();
    }
}
