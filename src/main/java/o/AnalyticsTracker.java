package o;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics front: MainApplication hands it the Firebase Analytics instance at start.
 */
public final class AnalyticsTracker {
    private static FirebaseAnalytics firebaseAnalytics;

    private AnalyticsTracker() {
    }

    public static void setFirebaseAnalytics(FirebaseAnalytics analytics) {
        firebaseAnalytics = analytics;
    }
}
