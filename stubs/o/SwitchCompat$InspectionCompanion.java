// Stand-in: Microsoft AppCenter's start call (com.microsoft.appcenter.AppCenter.start) under the release's renamed name.
package o;

import android.app.Application;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.AppCenterService;

public final class SwitchCompat$InspectionCompanion {
    private SwitchCompat$InspectionCompanion() {}

    @SafeVarargs
    public static void ICustomTabsCallback(Application application, String appSecret, Class<? extends AppCenterService>... services) {
        AppCenter.start(application, appSecret, services);
    }
}
