/*
 * Sends the loyalty landing page's analytics. The screen view and the register, stamps, show-more
 * and show-less clicks go to o.AnalyticsTracker under one screen name. A program open is passed on
 * to Analytics unchanged.
 */
package common;

import o.Analytics;

/**
 * The loyalty program landing page's analytics events.
 */
public final class LandingPageAnalytics {
    /**
     * The screen event uses this name bare, and each click name adds a suffix to it, e.g.
     * "ltLandingPage-register".
     */
    private static final String SCREEN = "ltLandingPage";

    private LandingPageAnalytics() {
    }

    public static void trackScreenOpened() {
        o.AnalyticsTracker.INSTANCE.trackScreen(SCREEN, null);
    }

    public static void trackProgramOpened(String programId, String clickFrom) {
        Analytics.trackProgramOpened(programId, clickFrom);
    }

    public static void trackRegisterClick() {
        o.AnalyticsTracker.INSTANCE.trackClick(SCREEN + "-register", null);
    }

    /**
     * Only this click carries a value, the opened program's id.
     */
    public static void trackStampsClick(String programId) {
        o.AnalyticsTracker.INSTANCE.trackClick(SCREEN + "-stamps", programId);
    }

    public static void trackShowMoreClick() {
        o.AnalyticsTracker.INSTANCE.trackClick(SCREEN + "-showMore", null);
    }

    public static void trackShowLessClick() {
        o.AnalyticsTracker.INSTANCE.trackClick(SCREEN + "-showLess", null);
    }
}
