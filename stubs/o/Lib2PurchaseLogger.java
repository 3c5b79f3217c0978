// Thin class: the Facebook SDK's InAppPurchaseAutoLogger (com.facebook.appevents.iap, served: facebook-core 13.2.0)
// under the release's name o.Lib2PurchaseLogger: start is startIapLogging, for o.BillingVersionChecker.
package o;

import android.content.Context;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;

public final class Lib2PurchaseLogger {
    private Lib2PurchaseLogger() {
    }

    /** startIapLogging */
    public static void start(Context context) {
        InAppPurchaseAutoLogger.startIapLogging(context);
    }
}
