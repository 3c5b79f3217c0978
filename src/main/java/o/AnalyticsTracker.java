package o;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import timber.log.Timber;

/**
 * The app's analytics front: MainApplication hands it the Firebase Analytics instance at start.
 * Each event is logged and handed on to Firebase Analytics with its kind ("eventType") and an
 * optional value; an event sent before the instance is set is only logged.
 */
public final class AnalyticsTracker {
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private static FirebaseAnalytics firebaseAnalytics;

    private AnalyticsTracker() {
    }

    public static void setFirebaseAnalytics(FirebaseAnalytics analytics) {
        firebaseAnalytics = analytics;
    }

    public void trackScreen(String name, String value) {
        log("screen", name, value);
    }

    public void trackClick(String name, String value) {
        log("click", name, value);
    }

    public void trackAction(String name, String value) {
        log("action", name, value);
    }

    public void trackView(String name, String value) {
        log("view", name, value);
    }

    public void trackEvent(String name, String value) {
        log("event", name, value);
    }

    public void trackEventValue(String name, String value) {
        trackEvent(name, value);
    }

    public void trackScreenWithValue(String name, String value) {
        trackScreen(name, value);
    }

    // Kotlin default-argument bridges: bit 2 of the mask means the value was left out (null).
    public static void trackScreen$default(AnalyticsTracker tracker, String name, String value, int mask, Object marker) {
        tracker.trackScreen(name, (mask & 2) != 0 ? null : value);
    }

    public static void trackClick$default(AnalyticsTracker tracker, String name, String value, int mask, Object marker) {
        tracker.trackClick(name, (mask & 2) != 0 ? null : value);
    }

    public static void trackAction$default(AnalyticsTracker tracker, String name, String value, int mask, Object marker) {
        tracker.trackAction(name, (mask & 2) != 0 ? null : value);
    }

    public static void trackView$default(AnalyticsTracker tracker, String name, String value, int mask, Object marker) {
        tracker.trackView(name, (mask & 2) != 0 ? null : value);
    }

    public static void trackEvent$default(AnalyticsTracker tracker, String name, String value, int mask, Object marker) {
        tracker.trackEvent(name, (mask & 2) != 0 ? null : value);
    }

    public static void trackFlyerTap(int position) {
        INSTANCE.trackClick("flyers-tap", String.valueOf(position));
    }

    public static void trackMoreClicked() {
        INSTANCE.trackClick("flyers-more", null);
    }

    public static void trackMoreHeaderClicked() {
        INSTANCE.trackClick("flyers-moreHeader", null);
    }

    public static void trackScreenView() {
        INSTANCE.trackScreen("shoppingList-addProducts", null);
    }

    public static void trackBackClick() {
        INSTANCE.trackClick("search_backBtn", null);
    }

    private static void log(String type, String name, String value) {
        Bundle params = new Bundle();
        params.putString("eventType", type);
        if (value != null) {
            params.putString("value", value);
        }
        Timber.d("Analytics event %s: %s", name, params);
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics != null) {
            analytics.logEvent(name, params);
        }
    }
}
