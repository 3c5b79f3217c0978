// Stand-in: Facebook's Bolts app links (AppLinks.getTargetUrlFromInboundIntent(context, intent))
// under the app's name o.AppLinks: the target_url of the al_applink_data bundle that an app link
// puts on the intent, or null.
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class AppLinks {

    private AppLinks() {
    }

    public static Uri resolve(Context context, Intent intent) {
        Bundle appLinkData = intent == null ? null : intent.getBundleExtra("al_applink_data");
        String targetUrl = appLinkData == null ? null : appLinkData.getString("target_url");
        return targetUrl == null ? null : Uri.parse(targetUrl);
    }
}
