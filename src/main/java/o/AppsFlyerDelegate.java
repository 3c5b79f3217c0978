/*
 * Wraps the AppsFlyer SDK as a process-wide singleton. The first call to initialize stores the
 * Application and an optional listener and sets up the SDK. Later calls only warn.
 * setCustomerUserId, logEvent and trackEvent do nothing but log an error until that succeeds.
 * Events from trackEvent are flattened into a string-to-string map and logged with the stored
 * Application. A private conversion listener logs each attribution callback and forwards it. Deep
 * links reported by the SDK stay in static fields until callers read them through
 * consumePendingDeepLink and getDeepLinkSub1.
 */
package o;

import android.app.Application;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class AppsFlyerDelegate implements EventTracker {
    public static final AppsFlyerDelegate INSTANCE = new AppsFlyerDelegate();
    /**
     * Registered with the SDK at init. Each callback first logs what it received, then forwards to
     * conversionListener if one was given, so passing null at initialize still leaves the logging
     * active.
     */
    private static final AppsFlyerConversionListener appsFlyerListener = new AppsFlyerConversionListener() {
        @Override
        public void onAppOpenAttribution(Map<String, String> map) {
            RuntimeChecks.checkParameterNotNull(map, "");
            AppLog.Companion.debug("onAppOpenAttribution");
            Iterator<String> it = map.keySet().iterator();
            while (it.hasNext()) {
                String next = it.next();
                AppLog.Companion.debug("\t " + next + " = " + map.get(next));
            }
            AppsFlyerConversionListener appsFlyerConversionListener = AppsFlyerDelegate.getConversionListener();
            if (appsFlyerConversionListener != null) {
                appsFlyerConversionListener.onAppOpenAttribution(map);
            }
        }

        @Override
        public void onAttributionFailure(String str) {
            AppLog.Companion.error(RuntimeChecks.concat("onAttributionFailure : ", (Object) str));
            AppsFlyerConversionListener appsFlyerConversionListener = AppsFlyerDelegate.getConversionListener();
            if (appsFlyerConversionListener != null) {
                appsFlyerConversionListener.onAttributionFailure(str);
            }
        }

        @Override
        public void onConversionDataSuccess(Map<String, Object> map) {
            AppLog.Companion.debug("onConversionDataSuccess");
            // Unlike onAppOpenAttribution, a null map is tolerated here: the entry logging is
            // skipped and null is still forwarded.
            if (map != null) {
                for (String key : map.keySet()) {
                    AppLog.Companion.debug("\t " + key + " = " + map.get(key));
                }
            }
            AppsFlyerConversionListener appsFlyerConversionListener = AppsFlyerDelegate.getConversionListener();
            if (appsFlyerConversionListener != null) {
                appsFlyerConversionListener.onConversionDataSuccess(map);
            }
        }

        @Override
        public void onConversionDataFail(String str) {
            AppLog.Companion.error(RuntimeChecks.concat("onConversionDataFail : ", (Object) str));
            AppsFlyerConversionListener appsFlyerConversionListener = AppsFlyerDelegate.getConversionListener();
            if (appsFlyerConversionListener != null) {
                appsFlyerConversionListener.onConversionDataFail(str);
            }
        }
    };
    /**
     * Set only at the end of a successful init and never cleared. setCustomerUserId, logEvent and
     * trackEvent check it through isInitialized.
     */
    private static boolean initialized;
    private static Application application;
    private static AppsFlyerConversionListener conversionListener;
    private static String deepLinkSub1;
    /**
     * Holds the latest found deep link value until consumePendingDeepLink takes it. A new FOUND
     * result overwrites one that was not read.
     */
    private static String pendingDeepLink;

    private AppsFlyerDelegate() {
    }

    public static final AppsFlyerConversionListener getConversionListener() {
        return conversionListener;
    }

    public static final String getDeepLinkSub1() {
        return deepLinkSub1;
    }

    public static final void initialize(Application application, AppsFlyerConversionListener appsFlyerConversionListener) {
        // The class lock serializes concurrent calls, so only the first caller that passes the
        // check runs the SDK setup.
        synchronized (AppsFlyerDelegate.class) {
            RuntimeChecks.checkParameterNotNull(application, "");
            if (!initialized) {
                // Application and listener are stored before the key check. If that check fails,
                // initialized stays false and a later call can try again.
                INSTANCE.application = application;
                conversionListener = appsFlyerConversionListener;
                if (!TextChecks.isBlank((CharSequence) "YOUR_APPSFLYER_DEV_KEY")) {
                    AppsFlyerLib.getInstance().setDebugLog(false);
                    // Tells the SDK to hold back until a customer user id is set.
                    // setCustomerUserId supplies it through setCustomerIdAndLogSession.
                    AppsFlyerLib.getInstance().waitForCustomerUserId(true);
                    AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", appsFlyerListener, application.getApplicationContext());
                    AppsFlyerLib.getInstance().start(application);
                    AppsFlyerLib.getInstance().subscribeForDeepLink(result -> onDeepLinkResult(result));
                    // Set only after every SDK call above has returned, so the guarded methods
                    // never reach the SDK before init and start.
                    INSTANCE.initialized = true;
                } else {
                    AppLog.Companion.warn("AppsFlyerDevKey not set");
                }
            } else {
                AppLog.Companion.warn("AppsFlyerDelegate already initialized");
            }
        }
    }

    private static final void onDeepLinkResult(DeepLinkResult result) {
        String deepLinkValue;
        DeepLink deepLink;
        DeepLinkResult.Status status = null;
        if (result != null) {
            status = result.getStatus();
        }
        // Only FOUND results change state. Any other status, or a null result, leaves the pending
        // link and deepLinkSub1 as they were.
        if (status == DeepLinkResult.Status.FOUND) {
            if (!(result == null || (deepLink = result.getDeepLink()) == null || (deepLinkValue = deepLink.getDeepLinkValue()) == null)) {
                INSTANCE.setPendingDeepLink(deepLinkValue);
            }
            // Unlike the pending link, this field is reassigned on every FOUND result. It becomes
            // null when the result has no deep link.
            deepLinkSub1 = (result == null || (deepLink = result.getDeepLink()) == null) ? null : deepLink.getStringValue("deep_link_sub1");
        }
    }

    public final void setCustomerUserId(String str) {
        RuntimeChecks.checkParameterNotNull(str, "");
        if (isInitialized()) {
            AppsFlyerLib instance = AppsFlyerLib.getInstance();
            Application application2 = application;
            if (application2 == null) {
                // init stores application before it sets initialized, so this null branch is not
                // reached once isInitialized has returned true.
                RuntimeChecks.throwUninitialized("");
                application2 = null;
            }
            instance.setCustomerIdAndLogSession(str, application2);
        }
    }

    public final void logEvent(String str, Map<String, String> map) {
        RuntimeChecks.checkParameterNotNull(str, "");
        RuntimeChecks.checkParameterNotNull(map, "");
        if (isInitialized()) {
            AppsFlyerLib instance = AppsFlyerLib.getInstance();
            Application application2 = application;
            if (application2 == null) {
                RuntimeChecks.throwUninitialized("");
                application2 = null;
            }
            instance.logEvent(application2, str, (Map) map);
        }
    }

    private final boolean isInitialized() {
        if (initialized) {
            return true;
        }
        // Each guarded method that finds the SDK uninitialized logs this error and then does
        // nothing.
        AppLog.Companion.error("AppsFlyerDelegate not initialized");
        return false;
    }

    private final void setPendingDeepLink(String str) {
        pendingDeepLink = str;
    }

    public static final boolean hasPendingDeepLink() {
        String str = pendingDeepLink;
        // Null and empty both count as no pending link.
        return !(str == null || str.length() == 0);
    }

    public static final String consumePendingDeepLink() {
        String str = pendingDeepLink;
        // Cleared on read, so a second call returns null until the SDK reports another link.
        pendingDeepLink = null;
        return str;
    }

    @Override // o.EventTracker
    public void trackEvent(AnalyticsEvent event) {
        RuntimeChecks.checkParameterNotNull(event, "");
        AppLog.Companion.debug("eventType: " + event.getType() + ", eventName: " + event.getName() + ", \nparameters: " + event.getParameters());
        if (isInitialized()) {
            Iterable parameters = event.getParameters();
            Collection arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(parameters, 10));
            for (EventProperty param : (Iterable<EventProperty>) parameters) {
                // Every value is turned into text with String.valueOf. A null value becomes "null"
                // and a number loses its type; for example count=3 is sent as "count" to "3".
                arrayList.add(ValuePair.of(param.getKey(), String.valueOf(param.getValue())));
            }
            Map properties = MapHelpers.toMap(arrayList);
            AppLog.Companion.debug("AppsFlyerDelegate: Event was sent by delegate: name: " + event.getName() + " + properties: " + properties);
            AppsFlyerLib instance = AppsFlyerLib.getInstance();
            Application application2 = application;
            if (application2 == null) {
                RuntimeChecks.throwUninitialized("");
                application2 = null;
            }
            instance.logEvent(application2, event.getName(), (Map) properties);
            return;
        }
        // Reached only when uninitialized, so two errors are logged: the one from isInitialized
        // and this one.
        AppLog.Companion.error("AppsFlyerDelegate: not initialized");
    }
}
