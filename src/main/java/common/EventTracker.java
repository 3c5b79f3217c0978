package common;

import o.Tracker;

/**
 * The app-update prompt's analytics events: an optional or a required update shown, its update
 * button clicked, an optional one skipped.
 */
public final class EventTracker {
    private EventTracker() {
    }

    /** A tap on an item (its title) on the given screen. */
    public static void trackEvent(String screenName, String label) {
        Tracker.trackEvent(screenName, label);
    }

    public static void trackOptionalUpdateShown() {
        Tracker.trackEvent("optionalUpdate", "shown");
    }

    public static void trackOptionalUpdateClicked() {
        Tracker.trackEvent("optionalUpdate", "update");
    }

    public static void trackOptionalUpdateSkipped() {
        Tracker.trackEvent("optionalUpdate", "skip");
    }

    public static void trackRequiredUpdateShown() {
        Tracker.trackEvent("requiredUpdate", "shown");
    }

    public static void trackRequiredUpdateClicked() {
        Tracker.trackEvent("requiredUpdate", "update");
    }

    /** The scanner's torch switched on or off on the given screen. */
    public static void trackTorch(String screenCode, String state) {
        Tracker.trackEvent(screenCode, "torch_" + state);
    }

    public static void trackGoToSettingsClicked() {
        Tracker.trackEvent("cameraPermission", "goToSettings");
    }

    /** The help screen's FAQ shown (opened or back in front). */
    public static void trackFaqShown() {
        Tracker.trackEvent("faq", "shown");
    }

    /** The help screen's FAQ closed with back. */
    public static void trackFaqClosed() {
        Tracker.trackEvent("faq", "closed");
    }

    /** The stamp number picker's minus button stepped the value down. */
    public static void trackPickerMinusClicked() {
        Tracker.trackEvent("stampNumberPicker", "minus");
    }

    /** The stamp number picker's plus button stepped the value up. */
    public static void trackPickerPlusClicked() {
        Tracker.trackEvent("stampNumberPicker", "plus");
    }
}
