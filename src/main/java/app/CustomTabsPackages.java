/*
 * Picks the package of an installed browser that offers a custom tabs service, and prefers the
 * browser that opens web links by default. It returns null when no browser offers the service.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsService;

import java.util.List;

/** Which installed browser opens custom tabs: the default one if it can, else the first that can. */
public final class CustomTabsPackages {
    private CustomTabsPackages() {
    }

    public static String getPackageNameToUse(Context context) {
        PackageManager pm = context.getPackageManager();
        // Any http address serves here, because it only asks which activities view web pages and
        // is never opened.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo defaultInfo = pm.resolveActivity(view, 0);
        String defaultPackage = defaultInfo == null || defaultInfo.activityInfo == null ? null : defaultInfo.activityInfo.packageName;
        String first = null;
        List<ResolveInfo> browsers = pm.queryIntentActivities(view, 0);
        for (ResolveInfo info : browsers) {
            Intent service = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(info.activityInfo.packageName);
            // A browser counts only if it answers the custom tabs connection action. The default
            // browser returns at once; otherwise the first one in query order is kept.
            if (pm.resolveService(service, 0) != null) {
                if (info.activityInfo.packageName.equals(defaultPackage)) {
                    return defaultPackage;
                }
                if (first == null) {
                    first = info.activityInfo.packageName;
                }
            }
        }
        return first;
    }
}
