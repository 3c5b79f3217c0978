// Stand-in: Facebook SDK's app-link data (AppLinkData.createFromActivity(activity).getTargetUri())
// under the app's name o.FacebookDeepLinks: the target_url of the al_applink_data bundle that an
// app link puts on the activity's intent, or null.
package o;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public final class FacebookDeepLinks {

    private FacebookDeepLinks() {
    }

    public static Uri getTargetUri(Activity activity) {
        Bundle appLinkData = activity.getIntent() == null ? null : activity.getIntent().getBundleExtra("al_applink_data");
        String targetUrl = appLinkData == null ? null : appLinkData.getString("target_url");
        return targetUrl == null ? null : Uri.parse(targetUrl);
    }
}
