package common;

import o.Tracker;

/**
 * The help screen's FAQ answers: an answer opened or closed by a tap on its question.
 */
public final class KeyboardUtil {
    private KeyboardUtil() {
    }

    public static void onDetailsShown() {
        Tracker.trackEvent("faq", "detailsShown");
    }

    public static void onDetailsHidden() {
        Tracker.trackEvent("faq", "detailsHidden");
    }
}
