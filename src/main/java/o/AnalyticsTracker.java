package o;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics front: MainApplication hands it the Firebase Analytics instance at start
 * (FirebaseEventDelegate's). Each event, with its kind and an optional value, goes through
 * EventBuilder to AnalyticsDelegate, which routes it on to the trackers.
 */
public final class AnalyticsTracker {
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
    public static final Companion Companion = new Companion();

    private AnalyticsTracker() {
    }

    public static void setFirebaseAnalytics(FirebaseAnalytics analytics) {
        FirebaseEventDelegate.initialize(analytics);
    }

    public void trackScreen(String name, String value) {
        log(AnalyticsEvent.Type.VIEW, name, value);
    }

    public void trackClick(String name, String value) {
        log(AnalyticsEvent.Type.CLICK, name, value);
    }

    public void trackAction(String name, String value) {
        log(AnalyticsEvent.Type.UNDEFINED, name, value);
    }

    public void trackView(String name, String value) {
        log(AnalyticsEvent.Type.VIEW, name, value);
    }

    public void trackEvent(String name, String value) {
        log(AnalyticsEvent.Type.UNDEFINED, name, value);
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

    public static void send(EventBuilder builder) {
        builder.send();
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

    public static void trackCustomProductAdded() {
        INSTANCE.trackClick("shoppingList-addCustomProduct", null);
    }

    public static void trackBackClick() {
        INSTANCE.trackClick("search_backBtn", null);
    }

    public static void trackSearchClick() {
        INSTANCE.trackClick("search_searchBtn", null);
    }

    private static void log(AnalyticsEvent.Type type, String name, String value) {
        EventBuilder builder = new EventBuilder(name).withType(type);
        if (value != null) {
            builder.withParam(value);
        }
        builder.send();
    }

    /** Signed out: later events carry no user id (UserInformationManager sets it at sign-in). */
    public void clear() {
        ((FirebaseAnalytics) Injector.inject(FirebaseAnalytics.class).getValue()).setUserId(null);
    }

    /** An event with named values (a bundle's keys): each value that is set goes under its key. */
    public void track(String name, Bundle params) {
        EventBuilder builder = new EventBuilder(name);
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value != null) {
                builder.withProperty(key, String.valueOf(value));
            }
        }
        builder.send();
    }

    /** The tracker of a screen's context: the app has one. */
    public static final class Companion {
        private Companion() {
        }

        public AnalyticsTracker create(Context context) {
            return INSTANCE;
        }
    }
}
