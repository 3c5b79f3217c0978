// Thin class: Facebook SDK's app-link data (com.facebook.applinks.AppLinkData.createFromActivity(activity).getTargetUri(),
// served: facebook-applinks 13.2.0; it needs no initialized SDK) under the app's name o.FacebookDeepLinks: the target as
// the SDK reads it from the activity's intent (its data when it has one, else the target_url of its al_applink_data
// extra), or null.
package o;

import android.app.Activity;
import android.net.Uri;

import com.facebook.applinks.AppLinkData;

public final class FacebookDeepLinks {

    private FacebookDeepLinks() {
    }

    public static Uri getTargetUri(Activity activity) {
        AppLinkData appLinkData = AppLinkData.createFromActivity(activity);
        return appLinkData == null ? null : appLinkData.getTargetUri();
    }
}
