// Thin class: the Facebook SDK's FacebookSdk.getApplicationContext (com.facebook, served: facebook-core 13.2.0; it
// throws until the SDK is initialized) under the release's name o.AppContext, for o.BillingVersionChecker.
package o;

import android.content.Context;
import com.facebook.FacebookSdk;

public final class AppContext {
    private AppContext() {
    }

    /** FacebookSdk.getApplicationContext */
    public static Context getApplicationContext() {
        return FacebookSdk.getApplicationContext();
    }
}
