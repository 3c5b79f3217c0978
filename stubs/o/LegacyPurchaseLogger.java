// Thin class: the Facebook SDK's InAppPurchaseActivityLifecycleTracker (com.facebook.appevents.iap, served:
// facebook-core 13.2.0) under the release's name o.LegacyPurchaseLogger: start is startIapLogging, for
// o.BillingVersionChecker.
package o;

import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker;

public final class LegacyPurchaseLogger {
    private LegacyPurchaseLogger() {
    }

    /** startIapLogging */
    public static void start() {
        InAppPurchaseActivityLifecycleTracker.startIapLogging();
    }
}
