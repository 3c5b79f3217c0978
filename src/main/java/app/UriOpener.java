package app;

import android.content.Context;
import android.net.Uri;

/** Opens an address (o.AppUtils.openUrl under the name that the personal data form uses). */
public final class UriOpener {
    private UriOpener() {
    }

    public static void open(Context context, Uri uri, androidx.browser.customtabs.CustomTabsSession session) {
        o.AppUtils.openUrl(context, uri, session);
    }
}
