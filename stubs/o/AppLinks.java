// Thin class: Facebook's Bolts app links (bolts.AppLinks.getTargetUrlFromInboundIntent(context, intent), served:
// bolts-applinks 1.4.0) under the app's name o.AppLinks: the target_url of the al_applink_data bundle that an app link
// puts on the intent, or null.
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AppLinks {

    private AppLinks() {
    }

    public static Uri resolve(Context context, Intent intent) {
        return intent == null ? null : bolts.AppLinks.getTargetUrlFromInboundIntent(context, intent);
    }
}
