// Stand-in: AppsFlyer SDK's AppsFlyerLib (not served here). An attribution and analytics service is
// not rebuilt: setup, sessions and events do nothing, no conversion data or deep link is delivered.
// The install's AppsFlyer id is made once and kept in the app's preferences, as the SDK does.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import com.appsflyer.deeplink.DeepLinkListener;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean enabled) {
    }

    public void waitForCustomerUserId(boolean wait) {
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
    }

    public void setCustomerIdAndLogSession(String customerUserId, Context context) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }

    public synchronized String getAppsFlyerUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = preferences.getString("AF_INSTALLATION", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + UUID.randomUUID().getMostSignificantBits();
            preferences.edit().putString("AF_INSTALLATION", uid).apply();
        }
        return uid;
    }
}
