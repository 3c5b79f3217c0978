// Stands in for the app's in-app review request over Google Play's review API (Play Core's
// ReviewManager), which is not served: no review dialog shows and nothing is sent to a store.
package o;

import android.app.Activity;

public final class InAppReview {
    private InAppReview() {
    }

    public static void requestReview(Activity activity) {
    }
}
